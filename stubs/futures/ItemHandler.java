// Stand-in for a CameraX internal (R8-renamed): handles a request dropped from a queue.
package futures;

public interface ItemHandler {
    void handle(QueuedItem item);
}
