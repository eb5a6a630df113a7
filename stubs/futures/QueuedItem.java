// Stand-in for a CameraX internal (R8-renamed): a request waiting in a capture queue.
package futures;

public final class QueuedItem {
    public final Object request;

    public QueuedItem(Object request) {
        this.request = request;
    }
}
