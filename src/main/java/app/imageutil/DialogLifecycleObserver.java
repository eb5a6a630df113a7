/*
 * Lifecycle observer that performs one dialog task chosen by mode. Mode 0 waits for a resume, then
 * dismisses the dialog through DialogHelper.dismissSafely and unregisters itself. Mode 1 gives the
 * dialog a no-title bottom-sheet theme at creation and stretches its window across the bottom of
 * the screen at start. Any other mode sets the Material dialog theme at creation.
 * DialogHelper.observeLayout attaches mode 1 and applyMaterialDialogStyle attaches mode 2, both to
 * the fragment's own lifecycle. The private prepare methods, onDestroy, onPause and onStop do
 * nothing in any mode.
 */
package app.imageutil;

import com.velritec.pdf.R;
import logging.AppLog;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DialogLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Holds 0, 1 or any other value; each callback switches on it, so one instance serves just one
     * of the three tasks.
     */
    public final int mode;

    public final DialogFragment dialogFragment;

    public DialogLifecycleObserver(DialogFragment dialogFragment, int mode) {
        this.mode = mode;
        this.dialogFragment = dialogFragment;
    }

    private final void prepareShow(LifecycleOwner owner) {
        switch (this.mode) {
            case 2:
            default:
                break;
        }
    }

    private final void prepareDismiss(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareWindow(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareCancel(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareLayout(LifecycleOwner owner) {
        switch (this.mode) {
            case 2:
            default:
                break;
        }
    }

    private final void prepareTheme(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareArgs(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareState(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareReady(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareView(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareBackPress(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareHost(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareListeners(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    private final void prepareAnimation(LifecycleOwner owner) {
        switch (this.mode) {
            case 1:
            default:
                break;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // setStyle runs when the fragment reaches CREATED, before the dialog is built,
                // because the style has no effect once the dialog exists. Here 1 is
                // DialogFragment.STYLE_NO_TITLE.
                this.dialogFragment.setStyle(1, R.style.Theme_App_BottomDialog);
                return;
            default:
                // Mode 2 and any unlisted value land here and get the platform Material dialog
                // theme, also without a title.
                this.dialogFragment.setStyle(1, android.R.style.Theme_Material_Dialog);
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
                AppLog.d(null, "onResume: dismissObserver");
                // dismissSafely re-checks the resumed state itself. It also drops the class name
                // from pendingDismissals, which stops a show that showDialog had deferred.
                DialogHelper.dismissSafely(this.dialogFragment);
                // Unregisters from the owner it was added to: the view's lifecycle, or the
                // fragment's own when it has no view.
                owner.getLifecycle().removeObserver(this);
                break;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        Window window;
        switch (this.mode) {
            case 0:
            default:
                return;
            // onStart fires on every restart, so the layout is applied again each time the dialog
            // comes back into view.
            case 1:
                Dialog dialog = this.dialogFragment.getDialog();
                // getDialog and getWindow can both return null, and then there is nothing to lay
                // out.
                if (dialog == null || (window = dialog.getWindow()) == null) {
                    return;
                }
                // Full-width dialog anchored to the bottom of the screen
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 80 is Gravity.BOTTOM, -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height,
                // which gives a full-width sheet as tall as its content.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -2;
                // Edits to the attributes take effect on the shown window only after setAttributes
                // hands them back.
                window.setAttributes(attributes);
                return;
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }
}
