/*
 * Builds the home screen. onCreateView looks up the title, tool tiles, document list, import
 * section and vip_button, wraps four of them in helper objects, and packs sixteen values into a
 * FragmentHomeBinding. onViewCreated applies insets, sets the title text and configures the
 * RecyclerView and its item clicks. It routes most controls through FileListBuilder.bindFlow, each
 * with a FuncFlows tag and a handler built with a numeric index. The activity-scoped
 * FileListViewModel feeds filesLiveData to a HomeListHandler, tied to the view lifecycle owner.
 * The binding lives only between onCreateView and onDestroyView, while docViewModel, host and
 * homeHost persist.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import adapter.AdapterAccess;
import app.ads.AdManager;
import checks.NullChecks;
import core.AppContext;
import app.crop.FilePickResultHandler;
import crop.HomeActionCoroutine;
import app.crop.HomeItemHandler;
import app.crop.HomeListHandler;
import format.FormatBinding;
import app.bradaro.FuncFlows;
import app.handlers.ObserverFunctionAdapter;
import host.ActivityHost;
import host.DocMenuHost;
import app.library.TaggedDispatcher;
import list.FileListBuilder;
import app.parcel.ParcelWriter;
import app.pdf.FileListViewModel;
import util.ResultCallback;
import views.ViewFinder;
import app.worker.ViewClickHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentHomeBinding;
import com.velritec.pdf.ui.widget.ToolsView;

public final class HomeFragment extends Fragment {
    public FragmentHomeBinding binding;
    public FileListViewModel docViewModel;
    public ActivityHost host;
    /**
     * Holds the same context object as host, seen through a second interface; onAttach assigns
     * both from the one activity.
     */
    public DocMenuHost homeHost;

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameter("context", context);
        super.onAttach(context);
        this.host = (ActivityHost) context;
        // Two casts of one context: the hosting activity must implement both ActivityHost and
        // DocMenuHost, or onAttach throws ClassCastException at the first one it lacks.
        this.homeHost = (DocMenuHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // i tracks the ID currently being looked up. If pdf_edit is missing, for instance, i holds
        // R.id.pdf_edit when the chain stops, and the exception names that resource.
        int i = R.id.home_title;
        TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.home_title);
        if (textView != null) {
            i = R.id.all_tools;
            ToolsView toolsView = (ToolsView) ViewFinder.findChildView(inflate, R.id.all_tools);
            if (toolsView != null) {
                i = R.id.doc_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, R.id.doc_list);
                if (recyclerView != null) {
                    i = R.id.excel_to_pdf;
                    ToolsView toolsView2 = (ToolsView) ViewFinder.findChildView(inflate, R.id.excel_to_pdf);
                    if (toolsView2 != null) {
                        i = R.id.image_to_text;
                        View itemView = ViewFinder.findChildView(inflate, R.id.image_to_text);
                        if (itemView != null) {
                            // image_to_text must be a LinearLayout and is wrapped at once. If a
                            // view looked up later is missing, this wrapper has already been built
                            // and is discarded when the exception is thrown.
                            TaggedDispatcher taggedDispatcher = new TaggedDispatcher(6, (LinearLayout) itemView);
                            i = R.id.more_tools;
                            ToolsView toolsView3 = (ToolsView) ViewFinder.findChildView(inflate, R.id.more_tools);
                            if (toolsView3 != null) {
                                i = R.id.import_section;
                                View formatView = ViewFinder.findChildView(inflate, R.id.import_section);
                                if (formatView != null) {
                                    // The import_section subtree goes through FormatBinding.bind.
                                    // onViewCreated later reads its documentLayout, albumLayout
                                    // and toolLayout fields for three separate flows.
                                    FormatBinding formatBinding = FormatBinding.bind(formatView);
                                    i = R.id.camera_scan;
                                    ToolsView toolsView4 = (ToolsView) ViewFinder.findChildView(inflate, R.id.camera_scan);
                                    if (toolsView4 != null) {
                                        i = R.id.pdf_to_image;
                                        ToolsView toolsView5 = (ToolsView) ViewFinder.findChildView(inflate, R.id.pdf_to_image);
                                        if (toolsView5 != null) {
                                            i = R.id.pdf_to_ppt;
                                            ToolsView toolsView6 = (ToolsView) ViewFinder.findChildView(inflate, R.id.pdf_to_ppt);
                                            if (toolsView6 != null) {
                                                i = R.id.pdf_to_word;
                                                View itemView2 = ViewFinder.findChildView(inflate, R.id.pdf_to_word);
                                                if (itemView2 != null) {
                                                    LinearLayout linearLayout = (LinearLayout) itemView2;
                                                    // pdf_to_word must be a LinearLayout and is wrapped
                                                    // in an AdManager. onViewCreated reads the AdManager
                                                    // back from the binding and uses its root for the
                                                    // PDF_TO_WORD flow.
                                                    AdManager adManager = new AdManager(7, linearLayout);
                                                    i = R.id.pdf_create;
                                                    ToolsView toolsView7 = (ToolsView) ViewFinder.findChildView(inflate, R.id.pdf_create);
                                                    if (toolsView7 != null) {
                                                        i = R.id.pdf_edit;
                                                        View itemView3 = ViewFinder.findChildView(inflate, R.id.pdf_edit);
                                                        if (itemView3 != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) itemView3;
                                                            // pdf_edit is wrapped the same way in a
                                                            // ResultCallback, whose root later serves the
                                                            // OPEN_EDIT flow.
                                                            ResultCallback resultCallback = new ResultCallback(5, linearLayout2);
                                                            i = R.id.title_bar;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.title_bar);
                                                            if (constraintLayout != null) {
                                                                i = R.id.vip_button;
                                                                ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, R.id.vip_button);
                                                                if (imageView != null) {
                                                                    i = R.id.word_to_pdf;
                                                                    ToolsView toolsView8 = (ToolsView) ViewFinder.findChildView(inflate, R.id.word_to_pdf);
                                                                    if (toolsView8 != null) {
                                                                        // The layout's root must be a LinearLayout; another
                                                                        // root type fails here, after all child lookups have
                                                                        // succeeded.
                                                                        LinearLayout linearLayout3 = (LinearLayout) inflate;
                                                                        // The argument order must match the FragmentHomeBinding constructor;
                                                                        // the fields read in onViewCreated are tied to these
                                                                        // positions, for example X is the root and m0 the
                                                                        // recent files list.
                                                                        this.binding = new FragmentHomeBinding(linearLayout3, textView, toolsView, recyclerView, toolsView2, taggedDispatcher, toolsView3, formatBinding, toolsView4, toolsView5, toolsView6, adManager, toolsView7, resultCallback, imageView, toolsView8);
                                                                        FragmentActivity requireActivity = requireActivity();
                                                                        NullChecks.checkExpression("requireActivity(...)", requireActivity);
                                                                        // Activity-scoped, so DocFragment and this fragment
                                                                        // share one FileListViewModel within the same
                                                                        // activity, and it survives view recreation.
                                                                        this.docViewModel = (FileListViewModel) new ViewModelProvider(requireActivity).get(FileListViewModel.class);
                                                                        FragmentHomeBinding homeBinding = this.binding;
                                                                        NullChecks.checkNotNull(homeBinding);
                                                                        LinearLayout linearLayout4 = (LinearLayout) homeBinding.X;
                                                                        return linearLayout4;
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
                }
            }
        }
        // Reached only when some lookup returned null. The ID left in i becomes the resource name
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; unlike DocFragment, nothing is written to the view model
        // here, and docViewModel stays assigned.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        FragmentHomeBinding homeBinding = this.binding;
        NullChecks.checkNotNull(homeBinding);
        LinearLayout linearLayout = (LinearLayout) homeBinding.X;
        NullChecks.checkExpression("getRoot(...)", linearLayout);
        // Same inset call, with the same argument, as DocFragment makes on its root.
        ParcelWriter.applyInsets(linearLayout, 1);
        FragmentHomeBinding homeBinding2 = this.binding;
        NullChecks.checkNotNull(homeBinding2);
        ((TextView) homeBinding2.Y).setText(AppContext.homeTitle);
        FragmentHomeBinding homeBinding3 = this.binding;
        NullChecks.checkNotNull(homeBinding3);
        // The RecyclerView is configured first and then given items with HomeItemHandler index 0.
        // The click handlers further down use indices 1 and 2 on the adapter returned by adapterOf
        // for this same RecyclerView.
        AdapterAccess.applyLayout((RecyclerView) homeBinding3.m0, 15);
        FragmentHomeBinding homeBinding4 = this.binding;
        NullChecks.checkNotNull(homeBinding4);
        AdapterAccess.bindItems((RecyclerView) homeBinding4.m0, new HomeItemHandler(this, 0));
        FragmentHomeBinding homeBinding5 = this.binding;
        NullChecks.checkNotNull(homeBinding5);
        // x0 is cast to ImageView; vip_button is the only ImageView passed to the binding
        // constructor, so this cast depends on that position.
        FileListBuilder.bindFlow((ImageView) homeBinding5.x0, FuncFlows.HOME_MEMBER_BUTTON, new HomeActionCoroutine(this, null, 5));
        FragmentHomeBinding homeBinding6 = this.binding;
        NullChecks.checkNotNull(homeBinding6);
        // Wrapper objects built in onCreateView are unwrapped here through their root or layout
        // fields. Each cast must match the type stored at that binding position, or it throws
        // ClassCastException when the view is set up.
        FileListBuilder.bindFlow((LinearLayout) ((ResultCallback) homeBinding6.w0).root, FuncFlows.OPEN_EDIT, new HomeActionCoroutine(this, null, 6));
        FragmentHomeBinding homeBinding7 = this.binding;
        NullChecks.checkNotNull(homeBinding7);
        // COMMON_FLOW is bound to three views: here with index 7 and below with 0 and 4. The
        // HomeActionCoroutine index, not the tag, is what tells these three handlers apart.
        FileListBuilder.bindFlow((LinearLayout) ((TaggedDispatcher) homeBinding7.o0).root, FuncFlows.COMMON_FLOW, new HomeActionCoroutine(this, null, 7));
        FragmentHomeBinding homeBinding8 = this.binding;
        NullChecks.checkNotNull(homeBinding8);
        // The five conversion tiles use FilePickResultHandler with indices 0 to 4, one each, in
        // the order PDF_TO_WORD, PDF_TO_IMAGE, PDF_TO_PPT, WORD_TO_PDF, EXCEL_TO_PDF. The other
        // nine bindFlow calls use HomeActionCoroutine indices 0 to 8, each once.
        FileListBuilder.bindFlow((LinearLayout) ((AdManager) homeBinding8.u0).root, FuncFlows.PDF_TO_WORD, new FilePickResultHandler(this, null, 0));
        FragmentHomeBinding homeBinding9 = this.binding;
        NullChecks.checkNotNull(homeBinding9);
        FileListBuilder.bindFlow((ToolsView) homeBinding9.v0, FuncFlows.PDF_CREATE_SHARE, new HomeActionCoroutine(this, null, 8));
        FragmentHomeBinding homeBinding10 = this.binding;
        NullChecks.checkNotNull(homeBinding10);
        FileListBuilder.bindFlow((ToolsView) homeBinding10.s0, FuncFlows.PDF_TO_IMAGE, new FilePickResultHandler(this, null, 1));
        FragmentHomeBinding homeBinding11 = this.binding;
        NullChecks.checkNotNull(homeBinding11);
        FileListBuilder.bindFlow((ToolsView) homeBinding11.t0, FuncFlows.PDF_TO_PPT, new FilePickResultHandler(this, null, 2));
        FragmentHomeBinding homeBinding12 = this.binding;
        NullChecks.checkNotNull(homeBinding12);
        FileListBuilder.bindFlow((ToolsView) homeBinding12.y0, FuncFlows.WORD_TO_PDF, new FilePickResultHandler(this, null, 3));
        FragmentHomeBinding homeBinding13 = this.binding;
        NullChecks.checkNotNull(homeBinding13);
        FileListBuilder.bindFlow((ToolsView) homeBinding13.n0, FuncFlows.EXCEL_TO_PDF, new FilePickResultHandler(this, null, 4));
        FragmentHomeBinding homeBinding14 = this.binding;
        NullChecks.checkNotNull(homeBinding14);
        FileListBuilder.bindFlow((ToolsView) homeBinding14.Z, FuncFlows.COMMON_FLOW, new HomeActionCoroutine(this, null, 0));
        FragmentHomeBinding homeBinding15 = this.binding;
        NullChecks.checkNotNull(homeBinding15);
        FileListBuilder.bindFlow((ToolsView) homeBinding15.r0, FuncFlows.CAMERA_SCAN, new HomeActionCoroutine(this, null, 1));
        FragmentHomeBinding homeBinding16 = this.binding;
        NullChecks.checkNotNull(homeBinding16);
        ((ToolsView) homeBinding16.p0).setOnClickListener(new ViewClickHandler(5, this));
        FragmentHomeBinding homeBinding17 = this.binding;
        NullChecks.checkNotNull(homeBinding17);
        // The three import entries all come from the FormatBinding stored in q0: documentLayout,
        // albumLayout and toolLayout. Each has its own flow tag and handler index.
        FileListBuilder.bindFlow((LinearLayout) ((FormatBinding) homeBinding17.q0).documentLayout, FuncFlows.SELECT_DOCUMENT, new HomeActionCoroutine(this, null, 2));
        FragmentHomeBinding homeBinding18 = this.binding;
        NullChecks.checkNotNull(homeBinding18);
        FileListBuilder.bindFlow((LinearLayout) ((FormatBinding) homeBinding18.q0).albumLayout, FuncFlows.SELECT_ALBUM, new HomeActionCoroutine(this, null, 3));
        FragmentHomeBinding homeBinding19 = this.binding;
        NullChecks.checkNotNull(homeBinding19);
        FileListBuilder.bindFlow((LinearLayout) ((FormatBinding) homeBinding19.q0).toolLayout, FuncFlows.COMMON_FLOW, new HomeActionCoroutine(this, null, 4));
        FragmentHomeBinding homeBinding20 = this.binding;
        NullChecks.checkNotNull(homeBinding20);
        // Item clicks are registered after bindItems has run on the same RecyclerView. The two int
        // arrays hold the view IDs itemDocRoot and more_tools, paired with HomeItemHandler indices
        // 1 and 2.
        AdapterAccess.adapterOf((RecyclerView) homeBinding20.m0).onClick(new int[]{R.id.itemDocRoot}, new HomeItemHandler(this, 1));
        FragmentHomeBinding homeBinding21 = this.binding;
        NullChecks.checkNotNull(homeBinding21);
        AdapterAccess.adapterOf((RecyclerView) homeBinding21.m0).onClick(new int[]{R.id.more_tools}, new HomeItemHandler(this, 2));
        FileListViewModel fileListViewModel = this.docViewModel;
        if (fileListViewModel != null) {
            // Given getViewLifecycleOwner() rather than the fragment itself, and run on every
            // onViewCreated, so each new view makes its own subscription.
            fileListViewModel.filesLiveData.e(getViewLifecycleOwner(), new ObserverFunctionAdapter(new HomeListHandler(this, 0), 8));
        } else {
            // Reached only if onCreateView never assigned docViewModel; the field name is passed
            // to NullChecks for the error.
            NullChecks.throwUninitialized("docViewModel");
            throw null;
        }
    }
}
