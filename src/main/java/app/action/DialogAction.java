package app.action;

import listener.ConfirmListener;

/**
 * Action of a dialog button by kind; 6: confirms to a ConfirmListener.
 */
public final class DialogAction implements Runnable {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind ends up here: target must be a ConfirmListener or the cast throws.
        switch (this.kind) {
            default:
                ((ConfirmListener) this.target).onConfirm();
                return;
        }
    }
}
