package app.flow

/**
 * Receives the values a flow emits.
 */
fun interface ValueCollector {
    /**
     * Throwing here, for example AbortSignal, stops the flow that is emitting.
     */
    suspend fun emit(value: Any?)
}
