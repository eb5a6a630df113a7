/*
 * Runs the actions of a document menu as coroutine bodies chosen by an integer label: open, edit,
 * three background jobs, opening the document's files by type, and a job over the whole file list.
 * invoke builds a fresh instance with the same fragment and label, bound to the supplied
 * continuation, and runs its invokeSuspend at once, returning Unit. Each body reads the menu's
 * callback and docBean when it runs. It then hands the work to the host activity or launches a job
 * in the activity's lifecycle scope. Finally it dismisses the menu fragment, also when no callback
 * is set.
 */
package app.dialog;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.ResultChecks;
import com.velritec.pdf.ui.activity.MainActivity;
import com.priratra.globallibs.file.FileInfo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineUnit;

import app.coroutine.jvm.ContinuationImpl;

import app.functions.FunctionOneLambda;

import host.DocMenuHost;
import app.model.DocBean;

import app.util.DocTypes;

import app.coroutine.builders.BuildersKt;

import app.ui.handlers.ArrayUtils;

import app.ui.handlers.ListUtils;

import app.ui.handlers.IterableUtils;

import app.pdf.IndexMapper;

import app.handlers.ShareFilesLambda;

import app.handlers.DocumentTaskJob;

import app.handlers.DocumentProcessJob;

import app.handlers.UriOpenJob;

import app.handlers.SaveTimestampedFileJob;

import app.handlers.FileListJob;

import app.checks.NullChecks;

import app.imageutil.DialogHelper;

/**
 * A single class serves every menu entry; the label field alone decides which branch of invoke and
 * invokeSuspend runs.
 */
public final class DocumentActionLambda extends ContinuationImpl implements FunctionOneLambda {

    /**
     * Selects the action: 0 open, 1 edit, 2 DocumentTaskJob, 3 ShareFilesLambda, 4
     * DocumentProcessJob, 5 open the files by document type, and any other value the FileListJob
     * branch.
     */
    public final int label;
    /**
     * Read only when a body runs, not when this object is built, so callback and docBean reflect
     * the menu's state at click time; the same menu is dismissed at the end of each action.
     */
    public final DocMenuFragment fragment;

    /**
     * Every instance that invoke creates receives the same fragment and label, so a copy always
     * runs the same action as its source.
     */
    public DocumentActionLambda(DocMenuFragment docMenuFragment, Continuation continuation, int i2) {
        super(1, continuation);
        this.label = i2;
        this.fragment = docMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the continuation to run under, and the new instance keeps this label;
        // for example, invoke(c) on a label-3 object runs the share branch.
        int i2 = this.label;
        Continuation continuation = (Continuation) obj;
        switch (i2) {
            case 0: {
                DocumentActionLambda fMenu0 = new DocumentActionLambda(this.fragment, continuation, 0);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu0.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DocumentActionLambda fMenu1 = new DocumentActionLambda(this.fragment, continuation, 1);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu1.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DocumentActionLambda fMenu2 = new DocumentActionLambda(this.fragment, continuation, 2);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu2.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                DocumentActionLambda fMenu3 = new DocumentActionLambda(this.fragment, continuation, 3);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu3.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                DocumentActionLambda fMenu4 = new DocumentActionLambda(this.fragment, continuation, 4);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu4.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                DocumentActionLambda fMenu5 = new DocumentActionLambda(this.fragment, continuation, 5);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu5.invokeSuspend(unit);
                return unit;
            }
            // Any label outside 0 to 5 is rebuilt as 6, which invokeSuspend handles in its default
            // branch like every other unlisted label.
            default: {
                DocumentActionLambda fMenu6 = new DocumentActionLambda(this.fragment, continuation, 6);
                CoroutineUnit unit = CoroutineUnit.INSTANCE;
                fMenu6.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUnit unit = CoroutineUnit.INSTANCE;
        DocMenuFragment menuFragment = this.fragment;
        switch (this.label) {
            case 0: {
                // Each branch first passes the resumed value to ResultChecks.throwOnFailure; if
                // that throws, no action runs and the menu is not dismissed.
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment = menuFragment.callback;
                // With no callback the action is skipped, but the menu below is still dismissed.
                if (fragmentDocMenuFragment != null) {
                    DocBean docBean = menuFragment.docBean;
                    // docBean must be set before the menu can act. The throw null ends this branch
                    // even if throwUninitialized returned, so docBean is non-null from here on.
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    ((MainActivity) fragmentDocMenuFragment).openDocument(docBean);
                }
                // Dismissal comes after the host call, so the menu's fields are still available
                // while the action is handed off.
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment2 = menuFragment.callback;
                if (fragmentDocMenuFragment2 != null) {
                    DocBean docBean = menuFragment.docBean;
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    ((MainActivity) fragmentDocMenuFragment2).editDocument(docBean);
                }
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
            case 2: {
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment3 = menuFragment.callback;
                if (fragmentDocMenuFragment3 != null) {
                    DocBean docBean = menuFragment.docBean;
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    // The cast requires the host to be a MainActivity; any other DocMenuHost would
                    // raise ClassCastException here.
                    MainActivity fragmentMainActivity = (MainActivity) fragmentDocMenuFragment3;
                    // The job is launched in the activity's lifecycle scope, so it belongs to the
                    // activity and is not cut short by dismissing this menu right after.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentMainActivity), null, new DocumentTaskJob(fragmentMainActivity, docBean, null), 3);
                }
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
            case 3: {
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment4 = menuFragment.callback;
                if (fragmentDocMenuFragment4 != null) {
                    DocBean docBean = menuFragment.docBean;
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    MainActivity fragmentMainActivity = (MainActivity) fragmentDocMenuFragment4;
                    // Same pattern as the previous branch, with ShareFilesLambda receiving the
                    // activity and the document.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentMainActivity), null, new ShareFilesLambda(fragmentMainActivity, docBean, null), 3);
                }
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
            case 4: {
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment5 = menuFragment.callback;
                if (fragmentDocMenuFragment5 != null) {
                    DocBean docBean = menuFragment.docBean;
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    MainActivity fragmentMainActivity = (MainActivity) fragmentDocMenuFragment5;
                    // Same pattern again, with DocumentProcessJob as the launched body.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentMainActivity), null, new DocumentProcessJob(fragmentMainActivity, docBean, null), 3);
                }
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
            case 5: {
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment6 = menuFragment.callback;
                if (fragmentDocMenuFragment6 != null) {
                    DocBean docBean = menuFragment.docBean;
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    MainActivity fragmentMainActivity = (MainActivity) fragmentDocMenuFragment6;
                    // Prefer the output files and fall back to the source files
                    ArrayList fileList = docBean.outputFiles;
                    if (fileList.isEmpty()) {
                        fileList = docBean.sourceFiles;
                    }
                    // When both lists are empty nothing is opened. The type is tested against the
                    // lists in this order and the first match wins; a type found in none of them
                    // does nothing.
                    if (!fileList.isEmpty()) {
                        String type = docBean.type;
                        if (ArrayUtils.contains(DocTypes.openTypes, type)) {
                            // Only the first file's URI is used for the single-file types; for
                            // example, outputFiles [a, b] opens a only.
                            Uri parse = ((FileInfo) ListUtils.first(fileList)).fileUri;
                            // A null fileUri fails here, before openFile is reached.
                            NullChecks.checkExpressionNotNull("fileUri", parse);
                            fragmentMainActivity.openFile(parse);
                        } else if (ArrayUtils.contains(DocTypes.previewTypes, type)) {
                            Uri parse = ((FileInfo) ListUtils.first(fileList)).fileUri;
                            NullChecks.checkExpressionNotNull("fileUri", parse);
                            fragmentMainActivity.previewFile(parse);
                        } else if (ArrayUtils.contains(DocTypes.uriJobTypes, type)) {
                            Uri uri0 = ((FileInfo) ListUtils.first(fileList)).fileUri;
                            NullChecks.checkExpressionNotNull("fileUri", uri0);
                            // URI-job types launch UriOpenJob with the first file's URI instead of
                            // opening it on the spot.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentMainActivity), null, new UriOpenJob(fragmentMainActivity, uri0, null), 3);
                        } else if (ArrayUtils.contains(DocTypes.saveTypes, type)) {
                            Uri uri02 = ((FileInfo) ListUtils.first(fileList)).fileUri;
                            NullChecks.checkExpressionNotNull("fileUri", uri02);
                            // Save types launch SaveTimestampedFileJob on the first file's URI,
                            // also in the activity's scope.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentMainActivity), null,
                                    new SaveTimestampedFileJob(fragmentMainActivity, uri02, null), 3);
                        } else if (ArrayUtils.contains(DocTypes.multiFileTypes, type)) {
                            // Multi-file types pass every URI in list order; for sourceFiles [x,
                            // y, z], openFiles receives [x's URI, y's URI, z's URI]. Null URIs are
                            // not checked on this path.
                            ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(fileList, 10));
                            Iterator iterator = fileList.iterator();
                            while (iterator.hasNext()) {
                                arrayList.add(((FileInfo) iterator.next()).fileUri);
                            }
                            fragmentMainActivity.openFiles(arrayList);
                        }
                    }
                }
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                DocMenuHost fragmentDocMenuFragment7 = menuFragment.callback;
                if (fragmentDocMenuFragment7 != null) {
                    DocBean docBean = menuFragment.docBean;
                    if (docBean == null) {
                        NullChecks.throwUninitialized("docBean");
                        throw null;
                    }
                    MainActivity fragment = (MainActivity) fragmentDocMenuFragment7;
                    // Same fallback as the label-5 branch: output files first, otherwise source
                    // files.
                    ArrayList fileList = docBean.outputFiles;
                    if (fileList.isEmpty()) {
                        fileList = docBean.sourceFiles;
                    }
                    // No job is launched for a document with no files, but the menu is still
                    // dismissed.
                    if (!fileList.isEmpty()) {
                        // The whole list and the document go to FileListJob, and IndexMapper(5) is
                        // registered through invokeOnCompletion to run once that job finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null,
                                new FileListJob(fragment, fileList, docBean, null), 3).invokeOnCompletion((kotlin.jvm.functions.Function1) new IndexMapper(5));
                    }
                }
                DialogHelper.dismissSafely(menuFragment);
                return unit;
            }
        }
    }
}
