package eventbus;

import android.os.Message;

/**
 * An event as delivered to listeners: its id, its payload, and the Message form that some
 * listeners read (built on first use by ensureMessage).
 */
public final class ResultCallback {
    public final int what;
    public final Object obj;
    public Object message;

    public ResultCallback(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    /**
     * Message.obtain draws from the platform pool; the Message is built on the first call and kept
     * for later ones.
     */
    public final void ensureMessage() {
        if (this.message == null) {
            Message msg = Message.obtain();
            msg.what = this.what;
            msg.obj = this.obj;
            this.message = msg;
        }
    }
}
