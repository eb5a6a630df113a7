package concurrent;

import app.futures.FutureChain;

/** A future completed later by a resolver's completer (CameraX's CallbackToFutureAdapter future). */
public final class ResultFuture extends FutureChain {
}
