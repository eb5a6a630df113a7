/*
 * Reacts to EditActivity events as a Function1 that returns Unit, with caseId choosing the job:
 * case 0 passes a Boolean to the editor web view as its VIP flag, and any other caseId treats the
 * argument as an export completion Throwable. EditActivityClickListener attaches caseId 1 to the
 * export job, so the panel reappears on failure and the progress dialog is reset either way.
 */
package app.handlers;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityEditBinding;
import app.dialog.ProgressDialogHelper;
import webeditor.EditorWebViewBase;
import com.velritec.pdf.ui.activity.EditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditActivityCallback implements Function1 {
    public final int caseId;
    public final EditActivity activity;

    public EditActivityCallback(EditActivity action, int caseId) {
        this.caseId = caseId;
        this.activity = action;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        EditActivity value = this.activity;
        switch (caseId) {
            case 0:
                Boolean isVip = (Boolean) arg;
                EditorWebViewBase webView = value.webView;
                // webView is late-initialised; a call before it is set throws the
                // uninitialised-property exception naming it.
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                Intrinsics.checkNotNull(isVip);
                webView.setVIP(isVip.booleanValue());
                break;
            default:
                Throwable exportResult = (Throwable) arg;
                // A non-null Throwable means the export failed, so the menu panel is shown
                // again; on success nothing changes on screen.
                if (exportResult != null) {
                    ActivityEditBinding binding = value.binding;
                    if (binding != null) {
                        ((ConstraintLayout) binding.menuPanel).setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    int state = EditActivity.DEFAULT_FLAG;
                }
                // Runs after both success and failure, so the progress dialog is cleared whatever
                // the outcome.
                ProgressDialogHelper.reset();
                break;
        }
        return unit;
    }

}
