/*
 * Builds the tools screen: onCreateView inflates fragment_tools, requires every tool entry to
 * exist and packs them into a FragmentToolsBinding. onViewCreated then gives each entry its action
 * through FileListBuilder.bind, pairing a FuncFlows value with a ToolsFileAction or
 * ToolsActionContinuation. The binding is the state the lifecycle methods share. It is set in
 * onCreateView, read in onViewCreated and cleared in onDestroyView, so it is only valid between
 * view creation and view destruction. onAttach keeps the host context, which must be an
 * ActivityHost.
 */
package com.velritec.pdf.ui.fragment;

import com.velritec.pdf.R;
import views.ViewFinder;

import app.bradaro.FuncFlows;

import app.ui.binding.FragmentToolsBinding;

import host.ActivityHost;

import app.parcel.ParcelWriter;

import app.crop.ToolsActionContinuation;
import app.crop.ToolsFileAction;

import runtime.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.velritec.pdf.ui.widget.ToolsView;

import list.FileListBuilder;

/**
 * Final fragment whose whole UI setup is split over the Android view lifecycle callbacks; it keeps
 * no view references outside toolsBinding.
 */
public final class ToolsFragment extends Fragment {
    /**
     * Non-null only from the end of onCreateView until onDestroyView. Every read in onViewCreated
     * is followed by Intrinsics.checkNotNull, so a read outside that window fails fast instead of
     * touching stale views.
     */
    public FragmentToolsBinding toolsBinding;
    /**
     * Filled in onAttach from the attaching context, so it is set before any of the view callbacks
     * run.
     */
    public ActivityHost toolsListener;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        // The cast throws ClassCastException when the context is not an ActivityHost, so this
        // fragment can only be attached where the host implements that type.
        this.toolsListener = (ActivityHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // machinery, while viewGroup still lets the layout's params be resolved against the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_tools, viewGroup, false);
        // i holds the id being looked up, so a missing view can be named in the exception below
        int i = R.id.excel_to_pdf;
        // Each lookup runs only when all earlier ones returned non-null, so the first null stops
        // the chain and falls through to the throw with i still naming it. For example, if
        // pdf_to_ppt is absent, i was last set to R.id.pdf_to_ppt, the message names that id, and
        // the ids after it are never looked up.
        ToolsView toolsView = (ToolsView) ViewFinder.findView(inflate, R.id.excel_to_pdf);
        if (toolsView != null) {
            i = R.id.image_to_excel;
            ToolsView toolsView2 = (ToolsView) ViewFinder.findView(inflate, R.id.image_to_excel);
            if (toolsView2 != null) {
                i = R.id.image_to_text;
                ToolsView toolsView3 = (ToolsView) ViewFinder.findView(inflate, R.id.image_to_text);
                if (toolsView3 != null) {
                    i = R.id.image_to_word;
                    ToolsView toolsView4 = (ToolsView) ViewFinder.findView(inflate, R.id.image_to_word);
                    if (toolsView4 != null) {
                        i = R.id.camera_scan;
                        ToolsView toolsView5 = (ToolsView) ViewFinder.findView(inflate, R.id.camera_scan);
                        if (toolsView5 != null) {
                            i = R.id.pdf_to_excel;
                            ToolsView toolsView6 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_to_excel);
                            if (toolsView6 != null) {
                                i = R.id.pdf_to_image;
                                ToolsView toolsView7 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_to_image);
                                if (toolsView7 != null) {
                                    i = R.id.pdf_to_long_image;
                                    ToolsView toolsView8 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_to_long_image);
                                    if (toolsView8 != null) {
                                        i = R.id.pdf_to_ppt;
                                        ToolsView toolsView9 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_to_ppt);
                                        if (toolsView9 != null) {
                                            i = R.id.pdf_to_txt;
                                            ToolsView toolsView10 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_to_txt);
                                            if (toolsView10 != null) {
                                                i = R.id.pdf_to_word;
                                                ToolsView toolsView11 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_to_word);
                                                if (toolsView11 != null) {
                                                    i = R.id.pdf_create;
                                                    ToolsView toolsView12 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_create);
                                                    if (toolsView12 != null) {
                                                        i = R.id.pdf_encrypt;
                                                        ToolsView toolsView13 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_encrypt);
                                                        if (toolsView13 != null) {
                                                            i = R.id.pdf_merge;
                                                            ToolsView toolsView14 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_merge);
                                                            if (toolsView14 != null) {
                                                                i = R.id.pdf_page_delete;
                                                                ToolsView toolsView15 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_page_delete);
                                                                if (toolsView15 != null) {
                                                                    i = R.id.pdf_decrypt;
                                                                    ToolsView toolsView16 = (ToolsView) ViewFinder.findView(inflate, R.id.pdf_decrypt);
                                                                    if (toolsView16 != null) {
                                                                        i = R.id.ppt_to_pdf;
                                                                        ToolsView toolsView17 = (ToolsView) ViewFinder.findView(inflate, R.id.ppt_to_pdf);
                                                                        if (toolsView17 != null) {
                                                                            i = R.id.title_bar;
                                                                            // The title bar only has to be present; its view is
                                                                            // not kept and is not passed to
                                                                            // FragmentToolsBinding.
                                                                            if ((ConstraintLayout) ViewFinder.findView(inflate, R.id.title_bar) != null) {
                                                                                i = R.id.txt_to_pdf;
                                                                                ToolsView toolsView18 = (ToolsView) ViewFinder.findView(inflate, R.id.txt_to_pdf);
                                                                                if (toolsView18 != null) {
                                                                                    i = R.id.vip_button;
                                                                                    // Unlike the tool entries, this id must resolve to
                                                                                    // an ImageView; a view of another type under this id
                                                                                    // throws ClassCastException at the cast instead of
                                                                                    // reaching the null check.
                                                                                    ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.vip_button);
                                                                                    if (imageView != null) {
                                                                                        i = R.id.word_to_pdf;
                                                                                        ToolsView toolsView19 = (ToolsView) ViewFinder.findView(inflate, R.id.word_to_pdf);
                                                                                        if (toolsView19 != null) {
                                                                                            // Only reached when all twenty lookups succeeded;
                                                                                            // the cast also requires the layout's root to be a
                                                                                            // LinearLayout.
                                                                                            LinearLayout root = (LinearLayout) inflate;
                                                                                            // The ToolsView arguments all share one static type,
                                                                                            // so swapping two of them still compiles and would
                                                                                            // silently attach a tool's action to the wrong
                                                                                            // entry; the order must follow
                                                                                            // FragmentToolsBinding's constructor.
                                                                                            this.toolsBinding = new FragmentToolsBinding(root, toolsView, toolsView2, toolsView3, toolsView4, toolsView5, toolsView6, toolsView7, toolsView8, toolsView9, toolsView10, toolsView11, toolsView12, toolsView13, toolsView14, toolsView15, toolsView16, toolsView17, toolsView18, imageView, toolsView19);
                                                                                            return root;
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
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name for the id left in i, so the
        // message says exactly which view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(i);
        // Throwing here makes a broken layout fail while the fragment is being created, rather
        // than later when a handler touches a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view, so dropping the binding here stops it from
        // holding on to the destroyed view tree; onCreateView builds a new one next time.
        this.toolsBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        FragmentToolsBinding fragmentToolsBinding = this.toolsBinding;
        // Throws if onViewCreated runs without a binding from onCreateView, which can only happen
        // if onCreateView is overridden or bypassed.
        Intrinsics.checkNotNull(fragmentToolsBinding);
        LinearLayout root = fragmentToolsBinding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        // Insets go on the root before any handler is bound, and only once per created view.
        ParcelWriter.applyInsets(root, 1);
        FragmentToolsBinding fragmentToolsBinding2 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding2);
        // The small int picks which branch the shared action class runs, so the same number may
        // appear with both ToolsActionContinuation and ToolsFileAction (for example 4 here and 4
        // for pdfToLongImage) and mean different things; changing one must keep the flow, the class
        // and the int together.
        FileListBuilder.bind(fragmentToolsBinding2.toolMemberButton, FuncFlows.TOOL_MEMBER_BUTTON, new ToolsActionContinuation(this, null, 4));
        FragmentToolsBinding fragmentToolsBinding3 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding3);
        // Across this method the ToolsFileAction ints are 0 to 12, each used once (13 bindings),
        // and the ToolsActionContinuation ints are 0 to 6, each used once (7 bindings). A new tool
        // needs an unused int for its class, or it will run another tool's branch.
        FileListBuilder.bind(fragmentToolsBinding3.pdfToWord, FuncFlows.PDF_TO_WORD, new ToolsFileAction(this, null, 6));
        FragmentToolsBinding fragmentToolsBinding4 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding4);
        FileListBuilder.bind(fragmentToolsBinding4.pdfToExcel, FuncFlows.PDF_TO_EXCEL, new ToolsFileAction(this, null, 7));
        FragmentToolsBinding fragmentToolsBinding5 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding5);
        FileListBuilder.bind(fragmentToolsBinding5.pdfToPpt, FuncFlows.PDF_TO_PPT, new ToolsFileAction(this, null, 8));
        FragmentToolsBinding fragmentToolsBinding6 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding6);
        FileListBuilder.bind(fragmentToolsBinding6.pdfToImage, FuncFlows.PDF_TO_IMAGE, new ToolsFileAction(this, null, 9));
        FragmentToolsBinding fragmentToolsBinding7 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding7);
        FileListBuilder.bind(fragmentToolsBinding7.pdfToTxt, FuncFlows.PDF_TO_TXT, new ToolsFileAction(this, null, 10));
        FragmentToolsBinding fragmentToolsBinding8 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding8);
        FileListBuilder.bind(fragmentToolsBinding8.pdfCreate, FuncFlows.PDF_CREATE, new ToolsActionContinuation(this, null, 6));
        FragmentToolsBinding fragmentToolsBinding9 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding9);
        FileListBuilder.bind(fragmentToolsBinding9.wordToPdf, FuncFlows.WORD_TO_PDF, new ToolsFileAction(this, null, 11));
        FragmentToolsBinding fragmentToolsBinding10 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding10);
        FileListBuilder.bind(fragmentToolsBinding10.excelToPdf, FuncFlows.EXCEL_TO_PDF, new ToolsFileAction(this, null, 12));
        FragmentToolsBinding fragmentToolsBinding11 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding11);
        // The numbering wraps back to 0 here. The ints are not in button order, so look up each
        // one by its flow, not by its position in this list.
        FileListBuilder.bind(fragmentToolsBinding11.pptToPdf, FuncFlows.PPT_TO_PDF, new ToolsFileAction(this, null, 0));
        FragmentToolsBinding fragmentToolsBinding12 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding12);
        // Same int 0 as pptToPdf just above, but on ToolsActionContinuation, so it selects a
        // different branch.
        FileListBuilder.bind(fragmentToolsBinding12.cameraScan, FuncFlows.CAMERA_SCAN, new ToolsActionContinuation(this, null, 0));
        FragmentToolsBinding fragmentToolsBinding13 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding13);
        FileListBuilder.bind(fragmentToolsBinding13.txtToPdf, FuncFlows.TXT_TO_PDF, new ToolsFileAction(this, null, 1));
        FragmentToolsBinding fragmentToolsBinding14 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding14);
        FileListBuilder.bind(fragmentToolsBinding14.textRecognition, FuncFlows.TEXT_RECOGNITION, new ToolsActionContinuation(this, null, 1));
        FragmentToolsBinding fragmentToolsBinding15 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding15);
        // pdfMerge uses the continuation class while the page and encryption tools below use
        // ToolsFileAction, so the class is part of each tool's identity and not interchangeable.
        FileListBuilder.bind(fragmentToolsBinding15.pdfMerge, FuncFlows.PDF_MERGE, new ToolsActionContinuation(this, null, 2));
        FragmentToolsBinding fragmentToolsBinding16 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding16);
        FileListBuilder.bind(fragmentToolsBinding16.pdfPageDelete, FuncFlows.PDF_PAGE_DELETE, new ToolsFileAction(this, null, 2));
        FragmentToolsBinding fragmentToolsBinding17 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding17);
        FileListBuilder.bind(fragmentToolsBinding17.pdfEncrypt, FuncFlows.PDF_ENCRYPT, new ToolsFileAction(this, null, 3));
        FragmentToolsBinding fragmentToolsBinding18 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding18);
        // Int 5 for decrypt skips 4, which the file action uses for pdfToLongImage two calls
        // below.
        FileListBuilder.bind(fragmentToolsBinding18.pdfDecrypt, FuncFlows.PDF_DECRYPT, new ToolsFileAction(this, null, 5));
        FragmentToolsBinding fragmentToolsBinding19 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding19);
        FileListBuilder.bind(fragmentToolsBinding19.pdfToLongImage, FuncFlows.PDF_TO_LONG_IMAGE, new ToolsFileAction(this, null, 4));
        FragmentToolsBinding fragmentToolsBinding20 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding20);
        FileListBuilder.bind(fragmentToolsBinding20.imageToWord, FuncFlows.IMAGE_TO_WORD, new ToolsActionContinuation(this, null, 3));
        FragmentToolsBinding fragmentToolsBinding21 = this.toolsBinding;
        Intrinsics.checkNotNull(fragmentToolsBinding21);
        // Last binding; adding a tool means both a new required lookup in onCreateView and a
        // matching bind call here, or the entry will show with no action.
        FileListBuilder.bind(fragmentToolsBinding21.imageToExcel, FuncFlows.IMAGE_TO_EXCEL, new ToolsActionContinuation(this, null, 5));
    }
}
