package app.kotlin;

/** Result helpers of the app's coroutines (kotlin ResultKt), merged here by the shrinker. */
public class ResultHelpers {
    /** Also the base of a shape's keyframed values (app.shape), merged into this class. */
    protected ResultHelpers() {
    }

    /** Wraps an exception as a failed result. */
    public static kotlin.Result.Failure d(Throwable exception) {
        Q7.i.e("exception", exception);
        // The cast holds because createFailure always returns a Result.Failure.
        return (kotlin.Result.Failure) kotlin.ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed result; any other value passes. */
    public static void n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
