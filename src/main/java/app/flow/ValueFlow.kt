package app.flow

/**
 * A cold flow: each invoke emits its values to the collector.
 */
fun interface ValueFlow {
    /**
     * Each call emits from the start again to the given collector.
     */
    suspend fun invoke(collector: ValueCollector)
}
