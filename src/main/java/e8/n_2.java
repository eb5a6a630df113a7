package e8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread coroutine dispatcher (obfuscated holder name). */
public final class n_2 {

    /**
     * Built once: it holds the regular dispatcher, and its n0 holds the immediate one.
     */
    public static final Main a = new Main(Dispatchers.getMain(), false);

    private n_2() {
    }

    /** Runs coroutines on the main thread; {@link #n0} runs them at once when already there. */
    public static final class Main extends MainCoroutineDispatcher implements G7.i {

        private final MainCoroutineDispatcher main;

        public final Main n0;

        private Main(MainCoroutineDispatcher main, boolean immediate) {
            this.main = main;
            // The immediate instance points n0 at itself, so getImmediate never builds another; at
            // most two instances exist.
            this.n0 = immediate ? this : new Main(main.getImmediate(), true);
        }

        @Override
        public MainCoroutineDispatcher getImmediate() {
            return n0;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            // Delegates to the wrapped dispatcher, so the immediate one skips dispatch when
            // already on the main thread.
            return main.isDispatchNeeded(context);
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            main.dispatch(context, block);
        }

        @Override
        public String toString() {
            return n0 == this ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
