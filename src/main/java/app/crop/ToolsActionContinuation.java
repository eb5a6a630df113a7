/*
 * Carries out one action of the tools screen, picked by actionId, when its body runs. Most actions
 * ask the fragment's toolsListener, cast to MainActivity, to start a tool or an activity; action 4
 * shows a ToolsDialogFragment instead. invoke maps the id to a fixed case, builds a new instance
 * bound to the given continuation and runs its invokeSuspend with Unit, so the action runs at once
 * and Unit is returned. Activity launches use a result launcher field on MainActivity when one is
 * set and fall back to startActivity otherwise.
 */
package app.crop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.checks.NullChecks;
import app.core.CoroutineUnit;
import G7.d_2;
import app.dialog.ToolsDialogFragment;
import app.functions.FunctionOneLambda;
import host.ActivityHost;
import app.imageutil.DialogHelper;
import app.launcher.ResultLauncher;
import app.suspend.SuspendBlock;

import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.OcrActivity;
import com.velritec.pdf.ui.activity.PdfMergeActivity;
import com.velritec.pdf.ui.fragment.ToolsFragment;

import java.util.ArrayList;

import app.kotlin.ResultHelpers;

// Runs the tools screen entry selected by actionId.
public final class ToolsActionContinuation extends SuspendBlock implements FunctionOneLambda {
    /**
     * 0 starts the default tool, 1, 3 and 5 open OcrActivity, 2 opens PdfMergeActivity, 4 shows
     * the tools dialog, and any other value opens files with an empty list.
     */
    public final int actionId;
    public final ToolsFragment fragment;

    public ToolsActionContinuation(ToolsFragment toolsFragment, d_2 continuation, int actionId) {
        super(1, continuation);
        this.actionId = actionId;
        this.fragment = toolsFragment;
    }

    @Override // app.function.FunctionOneLambda
    public final Object invoke(Object obj) {
        // Ids above 5 or below 0 are all rebuilt as 6, which reaches the default case of
        // invokeSuspend just as the original id would.
        d_2 continuation = (d_2) obj;
        switch (this.actionId) {
            case 0:
                return new ToolsActionContinuation(this.fragment, continuation, 0).invokeSuspend(CoroutineUnit.INSTANCE);
            case 1:
                return new ToolsActionContinuation(this.fragment, continuation, 1).invokeSuspend(CoroutineUnit.INSTANCE);
            case 2:
                return new ToolsActionContinuation(this.fragment, continuation, 2).invokeSuspend(CoroutineUnit.INSTANCE);
            case 3:
                return new ToolsActionContinuation(this.fragment, continuation, 3).invokeSuspend(CoroutineUnit.INSTANCE);
            case 4:
                return new ToolsActionContinuation(this.fragment, continuation, 4).invokeSuspend(CoroutineUnit.INSTANCE);
            case 5:
                return new ToolsActionContinuation(this.fragment, continuation, 5).invokeSuspend(CoroutineUnit.INSTANCE);
            default:
                return new ToolsActionContinuation(this.fragment, continuation, 6).invokeSuspend(CoroutineUnit.INSTANCE);
        }
    }

    @Override // app.suspend.SuspendBlock
    public final d_2 create(d_2 continuation, Object value) {
        // create ignores its value argument and keeps the id, so the copy runs the same action.
        return new ToolsActionContinuation(this.fragment, continuation, this.actionId);
    }

    @Override // app.suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ToolsFragment toolsFragment = this.fragment;
        kotlin.Unit coroutineUnit = CoroutineUnit.INSTANCE;
        switch (this.actionId) {
            case 0:
                ResultHelpers.n(obj);
                // A null toolsListener makes the action do nothing; a non-null one must be a
                // MainActivity, or the cast throws ClassCastException.
                ActivityHost activityHost = toolsFragment.toolsListener;
                if (activityHost != null) {
                    ((MainActivity) activityHost).startDefaultTool();
                    break;
                }
                break;
            case 1:
                ResultHelpers.n(obj);
                ActivityHost activityHost2 = toolsFragment.toolsListener;
                if (activityHost2 != null) {
                    MainActivity mainActivity = (MainActivity) activityHost2;
                    Intent intent = new Intent(mainActivity, OcrActivity.class);
                    // OcrActivity gets type 0 here and type 3 from cases 3 and 5; it is the only
                    // extra this class puts on that intent.
                    intent.putExtra("type", 0);
                    ResultLauncher launcher = mainActivity.ocrLauncher;
                    // When the launcher field is null, a plain startActivity is used, which sends
                    // no result to a launcher callback.
                    if (launcher != null) {
                        launcher.launch(intent);
                        break;
                    } else {
                        mainActivity.startActivity(intent);
                        break;
                    }
                }
                break;
            case 2:
                ResultHelpers.n(obj);
                ActivityHost activityHost3 = toolsFragment.toolsListener;
                if (activityHost3 != null) {
                    MainActivity mainActivity2 = (MainActivity) activityHost3;
                    Intent intent2 = new Intent(mainActivity2, PdfMergeActivity.class);
                    // The cast picks the Parcelable overload, so the intent carries a "uri" key
                    // holding null rather than no key at all.
                    intent2.putExtra("uri", (Parcelable) null);
                    ResultLauncher launcher = mainActivity2.mergeLauncher;
                    if (launcher != null) {
                        launcher.launch(intent2);
                        break;
                    } else {
                        mainActivity2.startActivity(intent2);
                        break;
                    }
                }
                break;
            case 3:
                ResultHelpers.n(obj);
                ActivityHost activityHost4 = toolsFragment.toolsListener;
                if (activityHost4 != null) {
                    MainActivity mainActivity3 = (MainActivity) activityHost4;
                    Intent intent3 = new Intent(mainActivity3, OcrActivity.class);
                    intent3.putExtra("type", 3);
                    // Cases 3 and 5 build the same intent and differ only in using ocrScanLauncher
                    // or ocrToolLauncher.
                    ResultLauncher launcher = mainActivity3.ocrScanLauncher;
                    if (launcher != null) {
                        launcher.launch(intent3);
                        break;
                    } else {
                        mainActivity3.startActivity(intent3);
                        break;
                    }
                }
                break;
            case 4:
                ResultHelpers.n(obj);
                ToolsDialogFragment toolsDialogFragment = new ToolsDialogFragment();
                // An empty Bundle gives the dialog non-null arguments; showing it through the
                // child fragment manager ties it to this fragment.
                toolsDialogFragment.setArguments(new Bundle());
                DialogHelper.observeLayout(toolsDialogFragment);
                androidx.fragment.app.FragmentManager childFragmentManager = toolsFragment.getChildFragmentManager();
                NullChecks.checkExpressionNotNull("getChildFragmentManager(...)", childFragmentManager);
                DialogHelper.showDialog(toolsDialogFragment, childFragmentManager);
                break;
            case 5:
                ResultHelpers.n(obj);
                ActivityHost activityHost5 = toolsFragment.toolsListener;
                if (activityHost5 != null) {
                    MainActivity mainActivity4 = (MainActivity) activityHost5;
                    Intent intent4 = new Intent(mainActivity4, OcrActivity.class);
                    intent4.putExtra("type", 3);
                    ResultLauncher launcher = mainActivity4.ocrToolLauncher;
                    if (launcher != null) {
                        launcher.launch(intent4);
                        break;
                    } else {
                        mainActivity4.startActivity(intent4);
                        break;
                    }
                }
                break;
            default:
                ResultHelpers.n(obj);
                ActivityHost activityHost6 = toolsFragment.toolsListener;
                if (activityHost6 != null) {
                    ((MainActivity) activityHost6).openFiles(new ArrayList());
                    break;
                }
                break;
        }
        return coroutineUnit;
    }
}
