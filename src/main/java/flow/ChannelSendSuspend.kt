package flow

import streams.BufferedFlow
import streams.Collector
import streams.SourceFlow

// Collects the flow's source straight into the given collector
suspend fun ChannelSendSuspend(flow: BufferedFlow, collector: Collector) {
    (flow.source as SourceFlow).collect(collector)
}
