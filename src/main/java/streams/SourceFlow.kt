package streams

/**
 * A cold stream of values: collect runs it and hands each value to the collector.
 */
interface SourceFlow {
    suspend fun collect(collector: Collector)
}
