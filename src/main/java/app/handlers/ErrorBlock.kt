package app.handlers

import app.flow.ValueCollector

/**
 * Handles a flow failure; may emit fallback values to the collector.
 */
fun interface ErrorBlock {
    /**
     * error is the failure being handled; handle may suspend while emitting.
     */
    suspend fun handle(collector: ValueCollector, error: Throwable)
}
