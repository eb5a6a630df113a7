package callbacks;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/** Kind 1 recycles the resource sent with message 1 on the main thread; other kinds handle nothing. */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (this.kind) {
            case 1:
                // Returning false leaves other messages to the Handler's own handleMessage.
                if (message.what != 1) {
                    return false;
                }
                ((Resource) message.obj).recycle();
                // The resource sent with message 1 must be a Glide Resource.
                return true;
            default:
                return false;
        }
    }
}
