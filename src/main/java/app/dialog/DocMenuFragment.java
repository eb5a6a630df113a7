/*
 * Shows a dialog of actions for one file named by the "path" argument. onAttach keeps the host
 * context as a DocMenuHost, onCreate reads the path, and onCreateView inflates the layout and
 * fills a DocMenuBinding. onViewCreated builds a DocBean from the path, hides the items that do
 * not fit its extension and wires each item to a DocumentActionLambda or a DocumentClickListener.
 * An empty path shows an error toast and dismisses the dialog instead.
 */
package app.dialog;

import app.model.DocBean;
import app.handlers.ObserverFunctionAdapter;
import host.DocMenuHost;
import app.imageutil.DialogHelper;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import app.bradaro.FuncFlows;
import app.pdf.ProStatusHolder;
import app.ui.binding.DocMenuBinding;
import app.ui.handlers.ArrayUtils;
import app.ui.handlers.UiCallback;
import app.core.AppContext;
import app.util.DocTypes;
import list.FileListBuilder;
import views.ViewFinder;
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

import com.velritec.pdf.R;
import com.velritec.pdf.data.bean.BradaRoBean;
import com.velritec.pdf.ui.widget.DocMenuItemView;

import java.io.File;

/**
 * Menu of actions for the document whose path is passed in the "path" argument.
 */
public final class DocMenuFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Set in onAttach from the context; a context that is not a DocMenuHost throws
     * ClassCastException there.
     */
    public DocMenuHost callback;
    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated dereferences it
     * without a null check.
     */
    public DocMenuBinding binding;

    /**
     * Stays empty until onCreate finds a "path" argument; if it is still empty, onViewCreated
     * shows an error and dismisses.
     */
    public String path = "";
    /**
     * Built in onViewCreated and read there for the title, item visibility and the convert flow;
     * it stays null until then and on the empty-path route.
     */
    public DocBean docBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (DocMenuHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "path" key and absent arguments both leave the path empty, which
            // onViewCreated treats as an invalid file.
            String filePath = arguments.getString("path", "");
            this.path = filePath;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_doc_menu, container, false);

        // Holds the first view id not found, checked in the order close, delete, download, edit,
        // menu, rename, share, title, convert, preview. Only that first missing view is reported.
        int missingId;

        ImageView closeButton = ViewFinder.find(rootView, R.id.close_button);
        if (closeButton != null) {

            DocMenuItemView deleteItem = ViewFinder.find(rootView, R.id.delete_item);
            if (deleteItem != null) {

                DocMenuItemView downloadItem = ViewFinder.find(rootView, R.id.download_item);
                if (downloadItem != null) {

                    DocMenuItemView editItem = ViewFinder.find(rootView, R.id.edit_item);
                    if (editItem != null) {

                        DocMenuItemView menuItem = ViewFinder.find(rootView, R.id.menu_item);
                        if (menuItem != null) {

                            DocMenuItemView renameItem = ViewFinder.find(rootView, R.id.rename_item);
                            if (renameItem != null) {

                                DocMenuItemView shareItem = ViewFinder.find(rootView, R.id.share_item);
                                if (shareItem != null) {

                                    TextView title = ViewFinder.find(rootView, R.id.title);
                                    if (title != null) {

                                        DocMenuItemView convertItem = ViewFinder.find(rootView, R.id.convert_item);
                                        if (convertItem != null) {

                                            DocMenuItemView previewItem = ViewFinder.find(rootView, R.id.preview_item);
                                            if (previewItem != null) {

                                                // The root of fragment_doc_menu must be a
                                                // LinearLayout, or this cast throws
                                                // ClassCastException.
                                                LinearLayout linearLayout = (LinearLayout) rootView;

                                                DocMenuBinding docMenuBinding = new DocMenuBinding();
                                                docMenuBinding.closeButton = closeButton;
                                                docMenuBinding.deleteItem = deleteItem;
                                                docMenuBinding.downloadItem = downloadItem;
                                                docMenuBinding.editItem = editItem;
                                                docMenuBinding.menuItem = menuItem;
                                                docMenuBinding.renameItem = renameItem;
                                                docMenuBinding.shareItem = shareItem;
                                                docMenuBinding.title = title;
                                                docMenuBinding.convertItem = convertItem;
                                                docMenuBinding.previewItem = previewItem;

                                                this.binding = docMenuBinding;
                                                return linearLayout;
                                            }

                                            missingId = R.id.preview_item;
                                        } else {
                                            missingId = R.id.convert_item;
                                        }
                                    } else {
                                        missingId = R.id.title;
                                    }
                                } else {
                                    missingId = R.id.share_item;
                                }
                            } else {
                                missingId = R.id.rename_item;
                            }
                        } else {
                            missingId = R.id.menu_item;
                        }
                    } else {
                        missingId = R.id.edit_item;
                    }
                } else {
                    missingId = R.id.download_item;
                }
            } else {
                missingId = R.id.delete_item;
            }
        } else {
            missingId = R.id.close_button;
        }

        // Example: a layout without share_item arrives here with missingId set to R.id.share_item,
        // and the message carries that view's full resource name.
        String missingViewName = rootView.getResources().getResourceName(missingId);
        String errorMessage = "Missing required view with ID: ".concat(missingViewName);
        throw new NullPointerException(errorMessage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the binding drops the references to views
        // that no longer show.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If no path was provided, show a toast and dismiss
        if (path.length() == 0) {
            // Cancelling the toast held in ToastHolder before showing a new one keeps only the
            // newest error on screen.
            Toast currentToast = ToastHolder.lastToast;
            if (currentToast != null) {
                currentToast.cancel();
            }

            // Toast.makeText needs a thread with a Looper, so off the main thread the toast is
            // posted through a Handler and a ToastRunnable. Only the direct branch records the
            // toast in ToastHolder.lastToast.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // On main thread - show toast directly
                Context context = AppContext.context;
                Toast toast = Toast.makeText(context, R.string.error_invalid_file, Toast.LENGTH_SHORT);
                toast.show();
                ToastHolder.lastToast = toast;
            } else {
                // Post to main thread to show toast
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                handler.post(new ToastRunnable(R.string.error_invalid_file));
            }

            // Returning right after the dismiss keeps the rest of the method from building a
            // DocBean from an empty path.
            DialogHelper.dismissSafely(this);
            return;
        }

        // Create the DocBean from the file path
        File file = new File(path);
        // The DocBean's name and extension drive the title, the item visibility and the convert
        // flow below.
        docBean = new DocBean(file);

        // Set title text
        binding.title.setText(docBean.name);

        // Known document types hide preview, and a PDF also convert; other files hide edit and menu
        boolean isPdf = ArrayUtils.contains(DocTypes.PDF_EXTENSIONS, docBean.extension);

        // Example: an extension in EXCEL_EXTENSIONS gives isPdf false and isKnownDocType true.
        // Preview is then hidden while convert stays, and convert is later bound to EXCEL_TO_PDF.
        boolean isKnownDocType = isPdf
                || ArrayUtils.contains(DocTypes.WORD_EXTENSIONS, docBean.extension)
                || ArrayUtils.contains(DocTypes.EXCEL_EXTENSIONS, docBean.extension)
                || ArrayUtils.contains(DocTypes.PPT_EXTENSIONS, docBean.extension);

        // Known types show edit and menu, and every other file shows preview. Convert shows for
        // every file but a PDF, so Word, Excel and PowerPoint files keep their conversion to PDF.
        if (isKnownDocType) {
            binding.previewItem.setVisibility(View.GONE);
            if (isPdf) {
                binding.convertItem.setVisibility(View.GONE);
            }
        } else {
            binding.editItem.setVisibility(View.GONE);
            binding.menuItem.setVisibility(View.GONE);
        }

        // Close button
        binding.closeButton.setOnClickListener(new DocumentClickListener(this, 0));

        // Preview
        FileListBuilder.bind(
                binding.previewItem,
                FuncFlows.OPEN_PREVIEW,
                new DocumentActionLambda(this, null, 0));

        // Edit
        FileListBuilder.bind(
                binding.editItem,
                FuncFlows.OPEN_EDIT,
                new DocumentActionLambda(this, null, 1));

        // Rename
        FileListBuilder.bind(
                binding.renameItem,
                FuncFlows.RENAME,
                new DocumentActionLambda(this, null, 2));

        // Share
        FileListBuilder.bind(
                binding.shareItem,
                FuncFlows.DOC_MENU_SHARE,
                new DocumentActionLambda(this, null, 3));

        // Delete
        FileListBuilder.bind(
                binding.deleteItem,
                FuncFlows.DELETE,
                new DocumentActionLambda(this, null, 4));

        // Convert - determine the correct func flow based on extension
        BradaRoBean convertFlow = null;
        // The checks below run in a fixed order and the first list that holds the extension wins.
        // A PDF, or an extension in none of these lists, leaves convertFlow null.
        String extension = docBean.extension;

        if (ArrayUtils.contains(DocTypes.WORD_EXTENSIONS, extension)) {
            convertFlow = FuncFlows.WORD_TO_PDF;
        } else if (ArrayUtils.contains(DocTypes.EXCEL_EXTENSIONS, extension)) {
            convertFlow = FuncFlows.EXCEL_TO_PDF;
        } else if (ArrayUtils.contains(DocTypes.PPT_EXTENSIONS, extension)) {
            convertFlow = FuncFlows.PPT_TO_PDF;
        } else if (ArrayUtils.contains(DocTypes.TXT_EXTENSIONS, extension)) {
            convertFlow = FuncFlows.TXT_TO_PDF;
        } else if (ArrayUtils.contains(DocTypes.IMAGE_EXTENSIONS, extension)) {
            convertFlow = FuncFlows.IMAGE_TO_PDF;
        }

        // With convertFlow null the convert item is not bound here; for a PDF it was already
        // hidden above. Index 5 is used only on this route, while the other items use 0 to 4 and
        // 6. The download item, the menu item and the purchase-status observer are set up for
        // every file. The observer is registered with the view lifecycle owner, the same span for
        // which the binding exists.
        if (convertFlow != null) {
            FileListBuilder.bind(
                    binding.convertItem,
                    convertFlow,
                    new DocumentActionLambda(this, null, 5));
        }

        // Download
        FileListBuilder.bind(
                binding.downloadItem,
                FuncFlows.DOWNLOAD,
                new DocumentActionLambda(this, null, 6));

        // Menu item
        binding.menuItem.setOnClickListener(new DocumentClickListener(this, 1));

        // Observe purchase status
        ProStatusHolder.purchaseStatus.observe(
                getViewLifecycleOwner(),
                new ObserverFunctionAdapter(new UiCallback(6, this), 6));
    }
}
