package streams

import kotlinx.coroutines.flow.FlowCollector

/** Receives the values of a flow, one emit at a time. */
interface Collector : FlowCollector<Any?>
