// Stand-in for a CameraX ListFuture's state (R8-renamed): the completer it was given.
package concurrent;

import futures.RequestResult;

public final class FutureState {
    public RequestResult completer;
}
