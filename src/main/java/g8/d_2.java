package g8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking work (files, network).
 */
public final class d_2 {
    /**
     * Threads here may block without starving the CPU-bound default pool.
     */
    public static final CoroutineDispatcher Z = Dispatchers.getIO();
}
