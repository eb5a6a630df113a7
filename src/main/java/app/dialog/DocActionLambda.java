/*
 * Runs one file action, chosen by actionIndex, against the document shown in a ToolsFragment2.
 * invoke builds a fresh instance that carries the given continuation with the same owner and
 * index, then runs m on it. m picks a file from owner.document and reaches the host activity
 * through owner.host cast to MainActivity. It then starts or hands off the action for that file's
 * Uri and dismisses the owner dialog. Every branch of m returns CoroutineUnit.INSTANCE.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutine.CoroutineUnit;
import app.model.DocBean;
import app.handlers.ConvertAction;
import app.handlers.ConvertPdfToXlsx;
import app.handlers.FileUriAction;
import app.handlers.OpenAction;
import app.handlers.ShareAction;
import host.ActivityHost;
import app.imageutil.DialogHelper;
import app.imageutil.FileCache;
import app.ui.handlers.ListUtils;
import app.functions.FunctionOneLambda;

import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.PdfMergeActivity;
import com.velritec.pdf.ui.activity.PdfPageDeleteActivity;
import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Suspend lambda for the file actions of ToolsFragment2.
 * The action index determines what operation is performed.
 */
public final class DocActionLambda extends I7.i implements FunctionOneLambda {

    /**
     * Chooses the branch of m. Values 0 to 8 each have their own case, and any other value,
     * negatives included, falls to the default FileUriAction branch.
     */
    public final int actionIndex;
    /**
     * Supplies the document, the host and the dialog that every branch dismisses; each copy that
     * invoke creates shares the same owner.
     */
    public final ToolsFragment2 owner;

    /**
     * Both fields are final, so the only way to pair this owner and index with another
     * continuation is the new instance that invoke builds.
     */
    public DocActionLambda(ToolsFragment2 owner, G7.d_2 continuation, int actionIndex) {
        super(1, continuation);
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a G7.d_2; any other object throws ClassCastException here, before
        // any action runs.
        G7.d_2 continuation = (G7.d_2) obj;
        int index = this.actionIndex;
        // A new instance runs m instead of this one, pairing the incoming continuation with the
        // same owner and index.
        DocActionLambda action = new DocActionLambda(
                this.owner,
                continuation,
                index);
        CoroutineUnit unit = CoroutineUnit.INSTANCE;
        // m's own return value is dropped and unit is returned in its place; every branch of m
        // returns that same object anyway.
        action.m(unit);
        return unit;
    }

    @Override
    public Object m(Object obj) {
        CoroutineUnit unit = CoroutineUnit.INSTANCE;
        ToolsFragment2 owner = this.owner;

        // Each action takes the first selected file of owner.document,
        // or its first file when none is selected.
        switch (this.actionIndex) {
            case 0:
                DocBean doc0 = owner.document;
                ArrayList files0 = doc0.selectedFiles;
                // Example: with no selection and files holding a then b, files0 becomes files and
                // a is used; with a selection of c and d, c is used.
                if (files0.isEmpty()) {
                    DocBean doc0b = owner.document;
                    files0 = doc0b.files;
                }
                FileInfo fileInfo0 = (FileInfo) ListUtils.first(files0);
                // When ListUtils.first yields null nothing runs and the dialog stays open, because
                // the dismiss below sits inside this check.
                if (fileInfo0 != null) {
                    ActivityHost activityHost0 = owner.host;
                    // A null host skips the action, but the dialog is still dismissed, so the tap
                    // closes the menu with no other effect.
                    if (activityHost0 != null) {
                        Uri uri0 = fileInfo0.fileUri;
                        // A host of any type other than MainActivity throws ClassCastException
                        // here, before anything is launched or dismissed.
                        MainActivity mainActivity0 = (MainActivity) activityHost0;
                        // OpenAction is handed to Z7.v_2.i with the activity's lifecycle scope,
                        // not the dialog's, so the dismiss that follows does not take that scope
                        // away.
                        Z7.v_2.i(
                                LifecycleOwnerKt.getLifecycleScope(mainActivity0),
                                null,
                                new OpenAction(mainActivity0, uri0, null),
                                3);
                    }
                    // Dismissal comes after the hand-off, so the action already holds the activity
                    // and the Uri it needs.
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 1:
                DocBean doc1 = owner.document;
                ArrayList files1 = doc1.selectedFiles;
                if (files1.isEmpty()) {
                    DocBean doc1b = owner.document;
                    files1 = doc1b.files;
                }
                FileInfo fileInfo1 = (FileInfo) ListUtils.first(files1);
                if (fileInfo1 != null) {
                    ActivityHost activityHost1 = owner.host;
                    if (activityHost1 != null) {
                        Uri uri1 = fileInfo1.fileUri;
                        MainActivity mainActivity1 = (MainActivity) activityHost1;
                        // Same pattern as case 0, with ShareAction in place of OpenAction.
                        Z7.v_2.i(
                                LifecycleOwnerKt.getLifecycleScope(mainActivity1),
                                null,
                                new ShareAction(mainActivity1, uri1, null),
                                3);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 2:
                DocBean doc2 = owner.document;
                ArrayList files2 = doc2.selectedFiles;
                if (files2.isEmpty()) {
                    DocBean doc2b = owner.document;
                    files2 = doc2b.files;
                }
                FileInfo fileInfo2 = (FileInfo) ListUtils.first(files2);
                if (fileInfo2 != null) {
                    ActivityHost activityHost2 = owner.host;
                    if (activityHost2 != null) {
                        Uri uri2 = fileInfo2.fileUri;
                        MainActivity mainActivity2 = (MainActivity) activityHost2;
                        // The activity method is called directly on the current thread, with no
                        // lifecycle scope involved.
                        mainActivity2.openFileUri(uri2);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 3:
                DocBean doc3 = owner.document;
                ArrayList files3 = doc3.selectedFiles;
                if (files3.isEmpty()) {
                    DocBean doc3b = owner.document;
                    files3 = doc3b.files;
                }
                FileInfo fileInfo3 = (FileInfo) ListUtils.first(files3);
                if (fileInfo3 != null) {
                    ActivityHost activityHost3 = owner.host;
                    if (activityHost3 != null) {
                        Uri uri3 = fileInfo3.fileUri;
                        MainActivity mainActivity3 = (MainActivity) activityHost3;
                        // ConvertPdfToXlsx receives the Uri of the picked file itself, not a
                        // cached copy.
                        Z7.v_2.i(
                                LifecycleOwnerKt.getLifecycleScope(mainActivity3),
                                null,
                                new ConvertPdfToXlsx(mainActivity3, uri3, null),
                                3);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 4:
                DocBean doc4 = owner.document;
                ArrayList files4 = doc4.selectedFiles;
                if (files4.isEmpty()) {
                    DocBean doc4b = owner.document;
                    files4 = doc4b.files;
                }
                FileInfo fileInfo4 = (FileInfo) ListUtils.first(files4);
                if (fileInfo4 != null) {
                    ActivityHost activityHost4 = owner.host;
                    if (activityHost4 != null) {
                        Uri uri4 = fileInfo4.fileUri;
                        MainActivity mainActivity4 = (MainActivity) activityHost4;
                        // Direct call, as in case 2, with processFileUri.
                        mainActivity4.processFileUri(uri4);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 5:
                DocBean doc5 = owner.document;
                ArrayList files5 = doc5.selectedFiles;
                if (files5.isEmpty()) {
                    DocBean doc5b = owner.document;
                    files5 = doc5b.files;
                }
                FileInfo fileInfo5 = (FileInfo) ListUtils.first(files5);
                if (fileInfo5 != null) {
                    ActivityHost activityHost5 = owner.host;
                    if (activityHost5 != null) {
                        Uri uri5 = fileInfo5.fileUri;
                        MainActivity mainActivity5 = (MainActivity) activityHost5;
                        // Direct call, as in cases 2 and 4, with handleFileUri.
                        mainActivity5.handleFileUri(uri5);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 6:
                DocBean doc6 = owner.document;
                ArrayList files6 = doc6.selectedFiles;
                if (files6.isEmpty()) {
                    DocBean doc6b = owner.document;
                    files6 = doc6b.files;
                }
                FileInfo fileInfo6 = (FileInfo) ListUtils.first(files6);
                if (fileInfo6 != null) {
                    ActivityHost activityHost6 = owner.host;
                    if (activityHost6 != null) {
                        Uri uri6 = fileInfo6.fileUri;
                        MainActivity mainActivity6 = (MainActivity) activityHost6;
                        // Same pattern as cases 0, 1 and 3, with ConvertAction.
                        Z7.v_2.i(
                                LifecycleOwnerKt.getLifecycleScope(mainActivity6),
                                null,
                                new ConvertAction(mainActivity6, uri6, null),
                                3);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 7:
                // Merge: copies the file into the cache and opens PdfMergeActivity with the copy
                DocBean doc7 = owner.document;
                ArrayList files7 = doc7.selectedFiles;
                if (files7.isEmpty()) {
                    DocBean doc7b = owner.document;
                    files7 = doc7b.files;
                }
                FileInfo fileInfo7 = (FileInfo) ListUtils.first(files7);
                if (fileInfo7 != null) {
                    Dialog dialog = ProgressDialogHelper.dialog;
                    FragmentActivity activity = owner.requireActivity();
                    // requireActivity throws IllegalStateException when the owner is not attached,
                    // and it runs before the progress dialog is shown and before any copy starts.
                    ProgressDialogHelper.show(activity);
                    // The finally block resets the progress dialog even when the copy or the
                    // launch throws. In that case the exception leaves m and the owner is not
                    // dismissed.
                    try {
                        FileCache cacheUtils = FileCache.INSTANCE;
                        DocBean doc7c = owner.document;
                        // The cache file name comes from owner.document's name and extension,
                        // while the bytes come from the picked file's Uri.
                        String cachePath = FileCache.cachePathFor(doc7c.name, doc7c.extension);
                        Uri uri7 = fileInfo7.fileUri;
                        // The copy runs inside m on the calling thread and ends before the Intent
                        // is built, so the merge screen receives a finished file.
                        FileCache.copyUriToFile(uri7, cachePath);
                        // The cache path becomes a file-scheme Uri, and that Uri goes in the "uri"
                        // extra instead of the original.
                        Uri localUri = Uri.fromFile(new File(cachePath));

                        ActivityHost activityHost7 = owner.host;
                        // The copy is made even when host is null; the cached file then stays with
                        // nothing launched.
                        if (activityHost7 != null) {
                            MainActivity mainActivity7 = (MainActivity) activityHost7;
                            Intent intent = new Intent(mainActivity7, PdfMergeActivity.class);
                            intent.putExtra("uri", localUri);
                            androidx.activity.result.ActivityResultLauncher launcher = mainActivity7.activityLauncher;
                            // Without a launcher the activity starts through startActivity, and
                            // any result it returns is not received here. With a launcher, its
                            // registered callback gets the result.
                            if (launcher == null) {
                                mainActivity7.startActivity(intent);
                            } else {
                                launcher.launch(intent);
                            }
                        }
                    } finally {
                        ProgressDialogHelper.reset();
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            case 8:
                // Page delete action
                DocBean doc8 = owner.document;
                ArrayList files8 = doc8.selectedFiles;
                if (files8.isEmpty()) {
                    DocBean doc8b = owner.document;
                    files8 = doc8b.files;
                }
                FileInfo fileInfo8 = (FileInfo) ListUtils.first(files8);
                if (fileInfo8 != null) {
                    ActivityHost activityHost8 = owner.host;
                    if (activityHost8 != null) {
                        Uri uri8 = fileInfo8.fileUri;
                        MainActivity mainActivity8 = (MainActivity) activityHost8;
                        Intent intent2 = new Intent(mainActivity8, PdfPageDeleteActivity.class);
                        // Unlike the merge branch, the original Uri goes in the extra, with no
                        // cache copy and no progress dialog.
                        intent2.putExtra("uri", uri8);
                        androidx.activity.result.ActivityResultLauncher launcher2 = mainActivity8.activityLauncher;
                        if (launcher2 == null) {
                            mainActivity8.startActivity(intent2);
                        } else {
                            launcher2.launch(intent2);
                        }
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;

            default:
                DocBean doc9 = owner.document;
                ArrayList files9 = doc9.selectedFiles;
                if (files9.isEmpty()) {
                    DocBean doc9b = owner.document;
                    files9 = doc9b.files;
                }
                FileInfo fileInfo9 = (FileInfo) ListUtils.first(files9);
                if (fileInfo9 != null) {
                    ActivityHost activityHost9 = owner.host;
                    if (activityHost9 != null) {
                        Uri uri9 = fileInfo9.fileUri;
                        MainActivity mainActivity9 = (MainActivity) activityHost9;
                        // Any index outside 0 to 8 lands here, and FileUriAction is handed over in
                        // the same way as in cases 0, 1, 3 and 6.
                        Z7.v_2.i(
                                LifecycleOwnerKt.getLifecycleScope(mainActivity9),
                                null,
                                new FileUriAction(mainActivity9, uri9, null),
                                3);
                    }
                    DialogHelper.dismissSafely(owner);
                }
                return unit;
        }
    }
}
