/*
 * Drives the PDF cover editor. onCreateView finds three text inputs, nine template views and a
 * grid, packs them with the FrameLayout root into a CoverLayoutBinding, and fetches the
 * activity-scoped PdfExportViewModel. onViewCreated first copies the view model's title, subtitle
 * and footer text into the inputs. It then gives each template view a CoverTypeClickListener and
 * binds the view model's layoutState and coverState to CoverLayoutUpdater instances. Last, it
 * attaches a TextInputWatcher to each input. The view model carries the text and state across view
 * recreation, while the binding is cleared in onDestroyView.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import base.BaseFragment;
import app.ui.binding.CoverLayoutBinding;
import checks.NullChecks;
import app.crop.CoverLayoutUpdater;
import app.crop.CoverTypeClickListener;
import app.crop.TextInputWatcher;
import app.handlers.DelegatingObserver;
import app.pdf.PdfExportViewModel;
import views.ViewFinder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.velritec.pdf.ui.widget.PdfLayoutItemView;

/**
 * Defines no onAttach of its own, so unlike the other two fragments it makes no cast of the
 * context to a host interface.
 */
public final class PdfCoverFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; each use in onViewCreated re-reads it
     * through NullChecks.checkNotNull.
     */
    public CoverLayoutBinding binding;
    /**
     * Activity-scoped, so titleText, subtitleText and footerText are kept when the view is rebuilt
     * and are written back into the inputs each time onViewCreated runs.
     */
    public PdfExportViewModel pdfCreationViewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Declared up front but assigned only on the path where every lookup succeeds.
        FrameLayout frameLayout;
        NullChecks.checkParameter("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_pdf_cover, viewGroup, false);
        // Thirteen lookups run in a fixed order, and i names the current one. If cover_template5
        // is absent, i equals R.id.cover_template5 when the chain stops, and the exception carries
        // that name.
        int i = R.id.cover_footer_input;
        EditText editText = (EditText) ViewFinder.findChildView(inflate, R.id.cover_footer_input);
        if (editText != null) {
            i = R.id.cover_template1;
            PdfLayoutItemView pdfLayoutItemView = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template1);
            if (pdfLayoutItemView != null) {
                i = R.id.cover_template2;
                PdfLayoutItemView pdfLayoutItemView2 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template2);
                if (pdfLayoutItemView2 != null) {
                    i = R.id.cover_template3;
                    PdfLayoutItemView pdfLayoutItemView3 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template3);
                    if (pdfLayoutItemView3 != null) {
                        i = R.id.cover_template4;
                        PdfLayoutItemView pdfLayoutItemView4 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template4);
                        if (pdfLayoutItemView4 != null) {
                            i = R.id.cover_template5;
                            PdfLayoutItemView pdfLayoutItemView5 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template5);
                            if (pdfLayoutItemView5 != null) {
                                i = R.id.cover_template6;
                                PdfLayoutItemView pdfLayoutItemView6 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template6);
                                if (pdfLayoutItemView6 != null) {
                                    i = R.id.cover_template7;
                                    PdfLayoutItemView pdfLayoutItemView7 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template7);
                                    if (pdfLayoutItemView7 != null) {
                                        i = R.id.cover_template8;
                                        PdfLayoutItemView pdfLayoutItemView8 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template8);
                                        if (pdfLayoutItemView8 != null) {
                                            i = R.id.cover_template9;
                                            PdfLayoutItemView pdfLayoutItemView9 = (PdfLayoutItemView) ViewFinder.findChildView(inflate, R.id.cover_template9);
                                            if (pdfLayoutItemView9 != null) {
                                                i = R.id.cover_subtitle_input;
                                                EditText editText2 = (EditText) ViewFinder.findChildView(inflate, R.id.cover_subtitle_input);
                                                if (editText2 != null) {
                                                    i = R.id.cover_field_grid;
                                                    GridLayout gridLayout = (GridLayout) ViewFinder.findChildView(inflate, R.id.cover_field_grid);
                                                    if (gridLayout != null) {
                                                        i = R.id.tv_article_title;
                                                        EditText editText3 = (EditText) ViewFinder.findChildView(inflate, R.id.tv_article_title);
                                                        if (editText3 != null) {
                                                            // This layout's root must be a FrameLayout, unlike
                                                            // the LinearLayout roots the other two fragments
                                                            // cast to.
                                                            frameLayout = (FrameLayout) inflate;
                                                            // The fourteen arguments are positional. Swapping
                                                            // two template views here would swap which
                                                            // CoverTypeClickListener index each one receives in
                                                            // onViewCreated.
                                                            this.binding = new CoverLayoutBinding(frameLayout, editText, pdfLayoutItemView, pdfLayoutItemView2, pdfLayoutItemView3, pdfLayoutItemView4, pdfLayoutItemView5, pdfLayoutItemView6, pdfLayoutItemView7, pdfLayoutItemView8, pdfLayoutItemView9, editText2, gridLayout, editText3);
                                                            FragmentActivity requireActivity = requireActivity();
                                                            NullChecks.checkExpression("requireActivity(...)", requireActivity);
                                                            // Activity-scoped, so every view of this fragment,
                                                            // and any other fragment of the same activity asking
                                                            // for PdfExportViewModel, shares one instance.
                                                            this.pdfCreationViewModel = (PdfExportViewModel) new ViewModelProvider(requireActivity).get(PdfExportViewModel.class);
                                                            CoverLayoutBinding coverLayoutBinding = this.binding;
                                                            NullChecks.checkNotNull(coverLayoutBinding);
                                                            return (FrameLayout) coverLayoutBinding.root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into
        // the text of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped; the view model and its text and state remain for the next
        // view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        CoverLayoutBinding coverLayoutBinding = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding);
        // The view model is checked before each use. If onCreateView never set it, the field name
        // is passed to NullChecks.throwUninitialized and throw null ends the method.
        PdfExportViewModel pdfExportViewModel = this.pdfCreationViewModel;
        if (pdfExportViewModel == null) {
            NullChecks.throwUninitialized("pdfCreationViewModel");
            throw null;
        }
        ((EditText) coverLayoutBinding.titleInput).setText(pdfExportViewModel.titleText);
        CoverLayoutBinding coverLayoutBinding2 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding2);
        PdfExportViewModel pdfExportViewModel2 = this.pdfCreationViewModel;
        if (pdfExportViewModel2 == null) {
            NullChecks.throwUninitialized("pdfCreationViewModel");
            throw null;
        }
        ((EditText) coverLayoutBinding2.subtitleInput).setText(pdfExportViewModel2.subtitleText);
        CoverLayoutBinding coverLayoutBinding3 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding3);
        PdfExportViewModel pdfExportViewModel3 = this.pdfCreationViewModel;
        if (pdfExportViewModel3 == null) {
            NullChecks.throwUninitialized("pdfCreationViewModel");
            throw null;
        }
        ((EditText) coverLayoutBinding3.footerInput).setText(pdfExportViewModel3.footerText);
        CoverLayoutBinding coverLayoutBinding4 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding4);
        ((PdfLayoutItemView) coverLayoutBinding4.layoutItem1).setOnClickListener(new CoverTypeClickListener(this, 1));
        CoverLayoutBinding coverLayoutBinding5 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding5);
        ((PdfLayoutItemView) coverLayoutBinding5.layoutItem2).setOnClickListener(new CoverTypeClickListener(this, 2));
        CoverLayoutBinding coverLayoutBinding6 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding6);
        ((PdfLayoutItemView) coverLayoutBinding6.layoutItem3).setOnClickListener(new CoverTypeClickListener(this, 3));
        CoverLayoutBinding coverLayoutBinding7 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding7);
        ((PdfLayoutItemView) coverLayoutBinding7.layoutItem4).setOnClickListener(new CoverTypeClickListener(this, 4));
        CoverLayoutBinding coverLayoutBinding8 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding8);
        ((PdfLayoutItemView) coverLayoutBinding8.layoutItem5).setOnClickListener(new CoverTypeClickListener(this, 5));
        CoverLayoutBinding coverLayoutBinding9 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding9);
        ((PdfLayoutItemView) coverLayoutBinding9.layoutItem6).setOnClickListener(new CoverTypeClickListener(this, 6));
        CoverLayoutBinding coverLayoutBinding10 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding10);
        ((PdfLayoutItemView) coverLayoutBinding10.layoutItem7).setOnClickListener(new CoverTypeClickListener(this, 7));
        CoverLayoutBinding coverLayoutBinding11 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding11);
        ((PdfLayoutItemView) coverLayoutBinding11.layoutItem8).setOnClickListener(new CoverTypeClickListener(this, 8));
        CoverLayoutBinding coverLayoutBinding12 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding12);
        ((PdfLayoutItemView) coverLayoutBinding12.layoutItem9).setOnClickListener(new CoverTypeClickListener(this, 0));
        PdfExportViewModel pdfExportViewModel4 = this.pdfCreationViewModel;
        if (pdfExportViewModel4 == null) {
            NullChecks.throwUninitialized("pdfCreationViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkExpression("getViewLifecycleOwner(...)", viewLifecycleOwner);
        // layoutState is converted with asLiveData and handed the view lifecycle owner plus a
        // CoverLayoutUpdater with index 0. coverState below follows the same pattern with index 1.
        pdfExportViewModel4.layoutState.asLiveData().e(viewLifecycleOwner, new DelegatingObserver(new CoverLayoutUpdater(this, 0), 5));
        PdfExportViewModel pdfExportViewModel5 = this.pdfCreationViewModel;
        if (pdfExportViewModel5 == null) {
            NullChecks.throwUninitialized("pdfCreationViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        NullChecks.checkExpression("getViewLifecycleOwner(...)", viewLifecycleOwner2);
        pdfExportViewModel5.coverState.asLiveData().e(viewLifecycleOwner2, new DelegatingObserver(new CoverLayoutUpdater(this, 1), 5));
        CoverLayoutBinding coverLayoutBinding13 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding13);
        ((EditText) coverLayoutBinding13.titleInput).addTextChangedListener(new TextInputWatcher(this, 0));
        CoverLayoutBinding coverLayoutBinding14 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding14);
        ((EditText) coverLayoutBinding14.subtitleInput).addTextChangedListener(new TextInputWatcher(this, 1));
        CoverLayoutBinding coverLayoutBinding15 = this.binding;
        NullChecks.checkNotNull(coverLayoutBinding15);
        ((EditText) coverLayoutBinding15.footerInput).addTextChangedListener(new TextInputWatcher(this, 2));
    }
}
