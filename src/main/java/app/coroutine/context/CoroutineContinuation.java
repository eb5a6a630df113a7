package app.coroutine.context;

import kotlin.coroutines.Continuation;

/** The continuation a suspend block resumes when it finishes. */
public interface CoroutineContinuation extends Continuation<Object> {
}
