package camera;

import app.concurrent.ListenableFuture;
import app.futures.AsyncFunction;

/** A step of a future chain; kind 6 is the camera provider's mapping step, done by target. */
public final class ResultCallback implements AsyncFunction {
    public final int kind;
    public final AsyncFunction target;

    public ResultCallback(int kind, AsyncFunction target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Every kind delegates to target; kind only tells the chain steps apart.
        return this.target.apply(input);
    }
}
