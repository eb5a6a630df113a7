/*
 * Emits one value to the collector and suspends until emit returns.
 */
package flow

import streams.Collector

suspend fun ChannelEmitSuspend(collector: Collector, value: Any?) {
    collector.emit(value)
}
