package T6;

import android.hardware.camera2.CameraCaptureSession;

import app.filepicker.TitleView;

import c6.ActionCallback;

import com.velritec.pdf.R;

import g2.TypeChangeListener;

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
    public CameraCaptureSession session;

    /**
     * items and listener are filled in after construction.
     */
    public FileChooserHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** A capture session before API 28: its callbacks run on the executor, kept as listener. */
    public FileChooserHandler(CameraCaptureSession session, Object executor) {
        // kind 0 and flag false mark the session form.
        this.kind = 0;
        this.flag = false;
        this.session = session;
        this.listener = executor;
    }

    /**
     * Kind 16: marks the file type tab whose type id is type and tells the listener (a
     * TypeChangeListener) the new type.
     */
    public final void jumpTo(int type) {
        // Every item must be a TitleView, and items must be set before the call.
        for (Object item : items) {
            TitleView tab = (TitleView) item;
            // INVISIBLE, not GONE, so every tab keeps its height.
            tab.findViewById(R.id.indicator).setVisibility(tab.labelRes == type ? 0 : 4);
        }
        // The listener is told even when no tab matches.
        if (listener instanceof TypeChangeListener) {
            ((TypeChangeListener) listener).onTypeChanged(type);
        }
    }

    /** Passes the confirmation on to the listener when it takes one. */
    @Override
    public final void confirm() {
        // Nothing happens for other listeners, such as the executor of the session form.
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
