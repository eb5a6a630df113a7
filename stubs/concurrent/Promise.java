// Stand-in for a CameraX internal (R8-renamed): the resolver of a ListFuture.
package concurrent;

import futures.RequestResult;

public interface Promise {
    Object setResult(RequestResult result);
}
