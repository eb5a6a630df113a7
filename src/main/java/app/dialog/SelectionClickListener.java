/*
 * Records which option of ResultFragment was tapped and closes the dialog;
 * ResultFragment.onDestroyView then delivers the recorded choice.
 */
package app.dialog;

import android.view.View;
import app.imageutil.DialogHelper;

/**
 * @noinspection unused ,NullableProblems
 */

public final class SelectionClickListener implements View.OnClickListener {
    public final int action;

    public final ResultFragment fragment;

    public SelectionClickListener(ResultFragment resultFragment, int action) {
        this.action = action;

        this.fragment = resultFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // choice must be set before dismissing, because the result is read when the view
                // is destroyed.
                this.fragment.choice = 1;

                DialogHelper.dismissSafely(this.fragment);

                return;
            // Any action other than 0 records choice 2.
            default:
                this.fragment.choice = 2;

                DialogHelper.dismissSafely(this.fragment);

                return;

        }
    }
}
