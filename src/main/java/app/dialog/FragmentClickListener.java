/*
 * Routes clicks from ActionsFragment by action code. Code 0 opens the editor and 1 the preview
 * through the EditorHelper singleton, 2 confirms through the fragment's callback and then
 * dismisses, and any other code only dismisses.
 */
package app.dialog;

import android.view.View;

import app.callbacks.ActionCallback;
import app.callbacks.EditorHelper;
import app.imageutil.DialogHelper;

public final class FragmentClickListener implements View.OnClickListener {

    public final int action;
    public final ActionsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                EditorHelper.getInstance().openEditor(fragment.requireActivity());
                break;
            case 1:
                EditorHelper.getInstance().openPreview(fragment.requireActivity());
                break;
            case 2:
                ActionsFragment ctx = fragment;
                ActionCallback cb = ctx.callback;
                if (cb != null) {
                    cb.onConfirm();
                }
                DialogHelper.dismissSafely(ctx);
                break;
            default:
                DialogHelper.dismissSafely(fragment);
                break;
        }
    }

    public FragmentClickListener(ActionsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
