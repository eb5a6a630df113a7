/*
 * Shows a sheet of PDF tools for one file. onCreate takes the path from the fragment arguments,
 * onCreateView checks and binds the views, and onViewCreated wraps the path in a DocBean and hooks
 * each tool view to its FuncFlows entry through FileListBuilder.bind. Each bind gets a
 * DocActionLambda that carries this fragment and its own code, and the back icon gets a
 * ViewClickHandler with code 4. An empty path instead shows a read-failure toast and dismisses the
 * dialog before any binding is used.
 */
package app.dialog;

import com.velritec.pdf.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.velritec.pdf.ui.widget.ToolsView;

import java.io.File;

import app.core.AppContext;
import app.bradaro.FuncFlows;
import host.ActivityHost;
import app.imageutil.DialogHelper;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import list.FileListBuilder;
import app.model.DocBean;
import app.ui.binding.ToolsLayoutBinding;
import views.ViewFinder;
import app.worker.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment offering the PDF tools for the file given in the "path" argument.
 */
public final class ToolsFragment2 extends DialogFragment {

    /**
     * The path stays empty when there are no arguments or no "path" key, and onViewCreated treats
     * that as a failure.
     */
    public String path = "";
    /**
     * This is set only in onViewCreated, and only for a non-empty path, so it is null before that.
     */
    public DocBean document;
    public ActivityHost host;
    /**
     * Holds the bound views between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    public ToolsLayoutBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the fragment is attached to a context that does
        // not implement ActivityHost.
        host = (ActivityHost) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString with a default returns the empty string when the key is absent, so
            // path never becomes null here.
            path = args.getString("path", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_tools_sheet, container, false);
        // viewId holds the id being looked up, so a missing view can be reported by name
        int viewId = R.id.iv_back;
        // Twelve views are looked up in this order, and the first null ends the chain and leads to
        // the exception below.
        ImageView backBtn = (ImageView) ViewFinder.find(root, R.id.iv_back);
        if (backBtn != null) {
            viewId = R.id.pdf_to_excel;
            ToolsView excelTool = (ToolsView) ViewFinder.find(root, R.id.pdf_to_excel);
            if (excelTool != null) {
                viewId = R.id.pdf_to_image;
                ToolsView imageTool = (ToolsView) ViewFinder.find(root, R.id.pdf_to_image);
                if (imageTool != null) {
                    viewId = R.id.pdf_to_long_image;
                    ToolsView longImageTool = (ToolsView) ViewFinder.find(root, R.id.pdf_to_long_image);
                    if (longImageTool != null) {
                        viewId = R.id.pdf_to_ppt;
                        ToolsView pptTool = (ToolsView) ViewFinder.find(root, R.id.pdf_to_ppt);
                        if (pptTool != null) {
                            viewId = R.id.pdf_to_txt;
                            ToolsView txtTool = (ToolsView) ViewFinder.find(root, R.id.pdf_to_txt);
                            if (txtTool != null) {
                                viewId = R.id.pdf_to_word;
                                ToolsView wordTool = (ToolsView) ViewFinder.find(root, R.id.pdf_to_word);
                                if (wordTool != null) {
                                    viewId = R.id.pdf_encrypt;
                                    ToolsView encryptTool = (ToolsView) ViewFinder.find(root, R.id.pdf_encrypt);
                                    if (encryptTool != null) {
                                        viewId = R.id.pdf_merge;
                                        ToolsView mergeTool = (ToolsView) ViewFinder.find(root, R.id.pdf_merge);
                                        if (mergeTool != null) {
                                            viewId = R.id.pdf_page_delete;
                                            ToolsView pageDeleteTool = (ToolsView) ViewFinder.find(root, R.id.pdf_page_delete);
                                            if (pageDeleteTool != null) {
                                                viewId = R.id.pdf_decrypt;
                                                ToolsView decryptTool = (ToolsView) ViewFinder.find(root, R.id.pdf_decrypt);
                                                if (decryptTool != null) {
                                                    viewId = R.id.tv_article_title;
                                                    // The title view is checked for presence but not
                                                    // passed to the binding.
                                                    if ((TextView) ViewFinder.find(root, R.id.tv_article_title) != null) {
                                                        // The root must be a LinearLayout for this cast, and
                                                        // the other eleven views are handed over in lookup
                                                        // order.
                                                        this.binding = new ToolsLayoutBinding(
                                                                (LinearLayout) root, backBtn,
                                                                excelTool, imageTool, longImageTool,
                                                                pptTool, txtTool, wordTool,
                                                                encryptTool, mergeTool, pageDeleteTool,
                                                                decryptTool);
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
        String resName = root.getResources().getResourceName(viewId);
        // Any absent view stops creation with a NullPointerException naming that resource, so the
        // layout and this chain must change together.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so the view hierarchy is not held after destruction, and a later
        // read gets null.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // An empty path means there is no file to work on, so the sheet reports the failure and
        // closes instead of binding tools.
        if (this.path.length() == 0) {
            Toast existing = ToastHolder.lastToast;
            if (existing != null) {
                // Cancelling the previous toast keeps repeated failures from queuing several
                // messages.
                existing.cancel();
            }
            // The toast is made here only on the main thread, and from any other thread the same
            // message is posted to it as a ToastRunnable.
            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                Toast t = Toast.makeText(AppContext.context, R.string.scan_read_failed, Toast.LENGTH_SHORT);
                t.show();
                // The toast is stored so the next one can cancel it.
                ToastHolder.lastToast = t;
            } else {
                new Handler(Looper.getMainLooper()).post(
                        new ToastRunnable(R.string.scan_read_failed));
            }
            DialogHelper.dismissSafely(this);
            // Returning here skips every binding access below, which would otherwise wire the
            // tools to an empty path.
            return;
        }
        File file = new File(path);
        // The File only wraps the path string, and nothing here checks that the file exists or can
        // be read.
        this.document = new DocBean(file);

        ToolsLayoutBinding b = binding;
        // checkNotNull throws NullPointerException if binding is null, for example after the view
        // was destroyed, so the field is read and checked again before each bind.
        Intrinsics.checkNotNull(b);
        ((ImageView) b.sequenceCounter).setOnClickListener(new ViewClickHandler(4, this));

        b = binding;
        Intrinsics.checkNotNull(b);
        // Each tool is bound to its own flow; the number given to DocActionLambda differs per tool
        // (0 to 9, each used once) and must stay unique.
        FileListBuilder.bind((ToolsView) b.networkWorkers, FuncFlows.PDF_TO_WORD, new DocActionLambda(this, null, 2));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.currentRequests, FuncFlows.PDF_TO_EXCEL, new DocActionLambda(this, null, 3));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.networkFetcher, FuncFlows.PDF_TO_PPT, new DocActionLambda(this, null, 4));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.cacheQueue, FuncFlows.PDF_TO_IMAGE, new DocActionLambda(this, null, 5));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.cache, FuncFlows.PDF_TO_TXT, new DocActionLambda(this, null, 6));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.waitingRequests, FuncFlows.PDF_MERGE, new DocActionLambda(this, null, 7));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.stagedRequests, FuncFlows.PDF_PAGE_DELETE, new DocActionLambda(this, null, 8));

        b = binding;
        Intrinsics.checkNotNull(b);
        // Encryption is bound eighth but takes code 0, and long image is bound last but takes 1,
        // so the codes follow no binding order and must be looked up per tool.
        FileListBuilder.bind((ToolsView) b.cacheThread, FuncFlows.PDF_ENCRYPT, new DocActionLambda(this, null, 0));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.delivery, FuncFlows.PDF_DECRYPT, new DocActionLambda(this, null, 9));

        b = binding;
        Intrinsics.checkNotNull(b);
        FileListBuilder.bind((ToolsView) b.networkQueue, FuncFlows.PDF_TO_LONG_IMAGE, new DocActionLambda(this, null, 1));
    }
}
