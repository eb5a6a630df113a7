package app.editor;

import android.content.Context;
import android.content.Intent;

import h.ActivityRef;

/**
 * Base of the remote editor view. The host screen's calls are mapped onto the view's
 * EditorCallbacks: back goes to handleBack and activity results to handleActivityResult.
 */
public abstract class EditorWebViewBase extends webeditor.EditorWebViewBase {

    public EditorWebViewBase(Context context) {
        super(context);
    }

    public abstract void setActivity(ActivityRef activityRef);

    @Override
    public final void setActivity(h.j_2 activity) {
        // The cast through Object compiles whatever the static types are, so a mismatch shows only
        // at run time.
        setActivity((ActivityRef) (Object) activity);
    }

    /**
     * Closing the popup is treated as back. The subclass must implement EditorCallbacks for these
     * casts to hold.
     */
    @Override
    public final void closePopup() {
        ((EditorCallbacks) this).handleBack();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((EditorCallbacks) this).handleActivityResult(requestCode, resultCode, data);
    }
}
