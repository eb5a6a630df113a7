package app.action;

/** A pending task the user either lets go ahead or calls off. */
public interface TaskControl {
    /**
     * Lets the pending task go ahead; cancel calls it off instead.
     */
    void proceed();

    void cancel();
}
