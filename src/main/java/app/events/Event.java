package app.events;

/** An event with a type and its payload. */
public final class Event {
    /**
     * type is a raw Class, so the payload is never checked against it.
     */
    public final Class type;
    public final Object payload;

    public Event(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
