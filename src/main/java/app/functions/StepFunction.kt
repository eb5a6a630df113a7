package app.functions

import app.flow.ValueCollector

/**
 * Handles one value, emitting what it likes to the downstream collector; false ends the
 * collection.
 */
fun interface StepFunction {
    /**
     * Returning true asks for the next value; false stops the collection.
     */
    suspend fun invoke(downstream: ValueCollector, value: Any?): Boolean
}
