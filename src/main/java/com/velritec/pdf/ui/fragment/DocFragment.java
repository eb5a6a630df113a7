/*
 * Builds the document browser screen. onCreateView inflates the layout, checks that each required
 * child exists, copies them into a DocBinding and fetches the activity-scoped FileListViewModel.
 * onViewCreated fills a ViewPager2 with a FilePagerAdapter and links it to the TabLayout through a
 * TabMediator. It also wires three click targets, a SELECT_DOCUMENT flow and a back-press
 * callback, and subscribes to the view model's selectionMode and refreshEvent. The binding exists
 * only between onCreateView and onDestroyView, while host and docViewModel outlive the view.
 * onDestroyView passes Boolean.FALSE to selectionMode before dropping the binding, so that value
 * is written every time this view goes away.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import androidx.activity.OnBackPressedDispatcher;
import app.ui.binding.DocBinding;
import checks.NullChecks;
import app.crop.BackPressedCallback;
import app.crop.CropBindingCallback;
import app.crop.DocFragmentClickListener;
import app.bradaro.FuncFlows;
import app.handlers.ActionCoroutine;
import app.handlers.DelegatingObserver;
import app.handlers.FilePagerAdapter;
import app.ui.handlers.ListHelper;
import app.ui.handlers.UiCallback;
import host.ActivityHost;
import list.FileListBuilder;
import observers.TabsDataObserver;
import app.parcel.ParcelWriter;
import app.pdf.FileListViewModel;
import tabs.PagerTabSelectedListener;
import tabs.TabMediator;
import tabs.TabPageChangeCallback;
import views.ViewFinder;
import app.worker.ConfirmCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class DocFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use re-reads the field and
     * passes it through NullChecks.checkNotNull before touching a view, rather than holding a
     * local copy across lifecycle calls.
     */
    public DocBinding binding;
    /**
     * Obtained from a ViewModelProvider keyed on the activity, so this fragment and HomeFragment
     * receive the same FileListViewModel instance when both sit in the same activity. It is kept
     * when only the view is rebuilt.
     */
    public FileListViewModel docViewModel;
    public ActivityHost host;

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameter("context", context);
        super.onAttach(context);
        // The cast throws ClassCastException unless the hosting activity implements ActivityHost,
        // so that interface is a precondition for attaching this fragment.
        this.host = (ActivityHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_doc, viewGroup, false);
        // i always holds the ID of the view being looked up next, so when a lookup returns null
        // the exception at the end names that view. For example, if doc_tabs is absent, i is
        // R.id.doc_tabs when the chain stops and the message ends with its resource name.
        int i = R.id.doc_select;
        TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.doc_select);
        if (textView != null) {
            i = R.id.item_merge_delete;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.item_merge_delete);
            if (linearLayout != null) {
                i = R.id.doc_tabs;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(inflate, R.id.doc_tabs);
                if (tabLayout != null) {
                    i = R.id.doc_action;
                    TextView textView2 = (TextView) ViewFinder.findChildView(inflate, R.id.doc_action);
                    if (textView2 != null) {
                        i = R.id.doc_toolbar;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(inflate, R.id.doc_toolbar);
                        if (linearLayout2 != null) {
                            i = R.id.doc_info;
                            TextView textView3 = (TextView) ViewFinder.findChildView(inflate, R.id.doc_info);
                            if (textView3 != null) {
                                i = R.id.doc_footer;
                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(inflate, R.id.doc_footer);
                                if (linearLayout3 != null) {
                                    i = R.id.title_bar;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(inflate, R.id.title_bar);
                                    if (constraintLayout != null) {
                                        i = R.id.doc_pager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildView(inflate, R.id.doc_pager);
                                        if (viewPager2 != null) {
                                            // The layout's root must be a LinearLayout; any other
                                            // root type fails this cast before a binding is built.
                                            LinearLayout linearLayout4 = (LinearLayout) inflate;
                                            // The fields are filled one by one after construction.
                                            // onViewCreated reads them back by these names and
                                            // casts each to the widget type stored here, so a
                                            // field paired with the wrong view would fail at that
                                            // cast.
                                            DocBinding docBinding = new DocBinding(0);
                                            docBinding.root = linearLayout4;
                                            docBinding.selectText = textView;
                                            docBinding.optionLayout = linearLayout;
                                            docBinding.tabLayout = tabLayout;
                                            docBinding.actionText = textView2;
                                            docBinding.toolbarLayout = linearLayout2;
                                            docBinding.infoText = textView3;
                                            docBinding.footerLayout = linearLayout3;
                                            docBinding.viewPager = viewPager2;
                                            this.binding = docBinding;
                                            FragmentActivity requireActivity = requireActivity();
                                            NullChecks.checkExpression("requireActivity(...)", requireActivity);
                                            // Scoped to the activity rather than this fragment, so
                                            // the instance survives view recreation and is shared
                                            // with any other fragment that asks the same activity
                                            // for FileListViewModel.
                                            this.docViewModel = (FileListViewModel) new ViewModelProvider(requireActivity).get(FileListViewModel.class);
                                            DocBinding docBinding2 = this.binding;
                                            NullChecks.checkNotNull(docBinding2);
                                            LinearLayout linearLayout5 = (LinearLayout) docBinding2.root;
                                            return linearLayout5;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. getResourceName turns the ID left in
        // i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // If docViewModel was never assigned, the method throws through NullChecks and the binding
        // is not cleared. Otherwise Boolean.FALSE is passed to selectionMode and then the binding
        // is dropped.
        FileListViewModel fileListViewModel = this.docViewModel;
        if (fileListViewModel != null) {
            fileListViewModel.selectionMode.j(Boolean.FALSE);
            this.binding = null;
            return;
        }
        NullChecks.throwUninitialized("docViewModel");
        // throw null ends the branch, so control never falls through past the missing-view-model
        // report.
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter("view", view);
        DocBinding docBinding = this.binding;
        NullChecks.checkNotNull(docBinding);
        LinearLayout linearLayout = (LinearLayout) docBinding.root;
        NullChecks.checkExpression("getRoot(...)", linearLayout);
        // HomeFragment makes the same ParcelWriter.applyInsets call, with the same argument, on
        // its own root.
        ParcelWriter.applyInsets(linearLayout, 1);
        // Seven titles: a localized first entry followed by six fixed labels. The pager adapter
        // and the tab callback both receive this same list object, so adding or reordering a label
        // here reaches both.
        ArrayList titles = ListHelper.arrayListOf(new String[]{getString(R.string.picker_this_type), "PDF", "Word", "Excel", "PPT", "IMG", "TXT"});
        DocBinding docBinding2 = this.binding;
        NullChecks.checkNotNull(docBinding2);
        FilePagerAdapter filePagerAdapter = new FilePagerAdapter(this, titles);
        ((ViewPager2) docBinding2.viewPager).setAdapter(filePagerAdapter);
        DocBinding docBinding3 = this.binding;
        NullChecks.checkNotNull(docBinding3);
        DocBinding docBinding4 = this.binding;
        NullChecks.checkNotNull(docBinding4);
        // Receives the same titles list and is handed to the TabMediator along with the tab layout
        // and the pager.
        ConfirmCallback confirmCallback = new ConfirmCallback(6, titles);
        TabLayout tabLayout = (TabLayout) docBinding3.tabLayout;
        ViewPager2 viewPager2 = (ViewPager2) docBinding4.viewPager;
        TabMediator tabMediator = new TabMediator(tabLayout, viewPager2, confirmCallback);
        // Attach the mediator: link pager and tabs both ways, then sync the tabs to the current page
        if (tabMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabMediator.adapter = viewPager2.getAdapter();
        if (tabMediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        // The flag is set only after the adapter check passes, so a failed attach leaves it false.
        tabMediator.attached = true;
        // Registered on the pager object, so it stays with this pager; a rebuilt view gets a new
        // pager and a new callback from the next onViewCreated.
        viewPager2.registerOnPageChangeCallback(new TabPageChangeCallback(tabLayout));
        PagerTabSelectedListener pagerTabSelectedListener = new PagerTabSelectedListener(viewPager2);
        // addOnTabSelectedListener keeps the pager listener from being added to the tab layout twice.
        tabLayout.addOnTabSelectedListener(pagerTabSelectedListener);
        // Built around the mediator and registered on the same adapter the mediator captured, so
        // that adapter's data notifications are delivered to it.
        TabsDataObserver tabsDataObserver = new TabsDataObserver(3, tabMediator);
        tabMediator.adapter.registerAdapterDataObserver(tabsDataObserver);
        // Tabs are populated only after the pager callback, tab listener and data observer are in
        // place. The scroll position then moves to the pager's current item with offset 0, for
        // example item 0 on a first show, so the indicator starts on the visible page.
        tabMediator.populateTabs();
        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0F, true, true);
        DocBinding docBinding5 = this.binding;
        NullChecks.checkNotNull(docBinding5);
        ((TextView) docBinding5.actionText).setOnClickListener(new DocFragmentClickListener(this, 0));
        DocBinding docBinding6 = this.binding;
        NullChecks.checkNotNull(docBinding6);
        // The select text view is routed through FileListBuilder.bindFlow with the SELECT_DOCUMENT
        // tag instead of a plain click listener.
        FileListBuilder.bindFlow((TextView) docBinding6.selectText, FuncFlows.SELECT_DOCUMENT, new ActionCoroutine(this, null, 3));
        DocBinding docBinding7 = this.binding;
        NullChecks.checkNotNull(docBinding7);
        ((LinearLayout) docBinding7.toolbarLayout).setOnClickListener(new DocFragmentClickListener(this, 1));
        DocBinding docBinding8 = this.binding;
        NullChecks.checkNotNull(docBinding8);
        ((LinearLayout) docBinding8.optionLayout).setOnClickListener(new DocFragmentClickListener(this, 2));
        // This single BackPressedCallback instance is both registered with the dispatcher and
        // handed to the selectionMode handler below, so that handler works with the registered
        // callback.
        BackPressedCallback backPressedCallback = new BackPressedCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NullChecks.checkExpression("getViewLifecycleOwner(...)", viewLifecycleOwner);
        // Registering against the view lifecycle owner means the dispatcher removes the callback
        // when this view is destroyed, so a recreated view does not stack a second one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
        FileListViewModel fileListViewModel = this.docViewModel;
        if (fileListViewModel != null) {
            // Both subscriptions are given getViewLifecycleOwner() rather than the fragment
            // itself, which ties them to the current view. They are made again on every
            // onViewCreated.
            fileListViewModel.selectionMode.e(getViewLifecycleOwner(), new DelegatingObserver(new CropBindingCallback(1, backPressedCallback, this), 3));
            FileListViewModel fileListViewModel2 = this.docViewModel;
            if (fileListViewModel2 != null) {
                fileListViewModel2.refreshEvent.e(getViewLifecycleOwner(), new DelegatingObserver(new UiCallback(8, this), 3));
            } else {
                // Reached only if onCreateView never assigned docViewModel; the field name is
                // passed to NullChecks for the error.
                NullChecks.throwUninitialized("docViewModel");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("docViewModel");
            throw null;
        }
    }
}
