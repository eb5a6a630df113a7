/*
 * Hides EditActivity's menu panel on click and, outside caseId 0, launches the export job in the
 * activity's lifecycle scope. The panel is hidden before the job starts, and the job's completion
 * handler, EditActivityCallback with caseId 1, shows the panel again if the export failed and
 * resets the progress dialog in every case.
 */
package app.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.ActivityEditBinding;
import com.velritec.pdf.ui.activity.EditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for EditActivity: caseId 0 only hides the menu panel, and any other value hides
 * it and also starts the Office export.
 */
public final class EditActivityClickListener implements View.OnClickListener {
    public final int caseId;
    public final EditActivity value;

    public EditActivityClickListener(EditActivity activity, int caseId) {
        this.value = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View v) {
        EditActivity act = this.value;
        switch (caseId) {
            case 0:
                ActivityEditBinding binding = act.binding;
                // binding is late-initialised; clicking before it is assigned throws the
                // uninitialised-property exception instead of doing nothing.
                if (binding != null) {
                    ((ConstraintLayout) binding.menuPanel).setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                ActivityEditBinding binding2 = act.binding;
                if (binding2 != null) {
                    ((ConstraintLayout) binding2.menuPanel).setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The lifecycle scope cancels the job if the activity is destroyed, and the
                // completion handler still runs then, receiving the cancellation as its Throwable.
                CoroutineScope sc = LifecycleOwnerKt.getLifecycleScope(act);
                async.BuildersKt
                        .launch(sc, null, new ExportToOfficeDoc(act, null), 3)
                        .invokeOnCompletion(new EditActivityCallback(act, 1));

                break;
        }
    }
}
