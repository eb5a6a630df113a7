// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the "app went to the background" event.
package core;

public final class BackgroundEvent {
    public final MeasurementHub owner;
    public final Long timestamp;
    public final long elapsedTime;

    public BackgroundEvent(MeasurementHub owner, long timestamp, long elapsedTime) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.elapsedTime = elapsedTime;
    }
}
