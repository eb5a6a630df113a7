package consent;

public abstract class ConsentExecutors {
    /**
     * One shared holder, so all consent work runs on one worker thread.
     */
    public static final ThreadHolder holder = new ThreadHolder();
}
