package app.sources

import app.flow.ValueCollector

/**
 * The upstream of a transforming flow.
 */
fun interface ValueSource {
    /**
     * Pushes the upstream's values into collector and may suspend between them.
     */
    suspend fun invoke(collector: ValueCollector)
}
