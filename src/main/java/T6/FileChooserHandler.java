package T6;

import c6.ActionCallback;

import java.util.List;

/**
 * Merged holder of a group of choices (items) and the listener that is told the user's answer;
 * kind 16 is the file type tab row of the folder picker.
 */
public final class FileChooserHandler implements ActionCallback {
    public final int kind;
    public final boolean flag;
    public List items;
    public Object listener;

    public FileChooserHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Passes the confirmation on to the listener when it takes one. */
    @Override
    public final void confirm() {
        if (listener instanceof ActionCallback) {
            ((ActionCallback) listener).confirm();
        }
    }

    @Override
    public final void onCancel() {
        if (listener instanceof ActionCallback) {
            ((ActionCallback) listener).onCancel();
        }
    }
}
