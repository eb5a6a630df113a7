package flow

import channels.ProducerJob
import coroutines.StartMode
import coroutines.TaskScope
import coroutines.newContext
import store.MergePdfTask
import streams.BufferedFlow
import streams.Collector
import streams.SourceFlow
import streams.emitAllFrom

// Runs the flow in a producer coroutine and forwards what it sends to the collector
suspend fun ChannelCollectSuspend(scope: TaskScope, collector: Collector, flow: BufferedFlow) {
    // A capacity of -3 falls back to -2
    val capacity = if (flow.capacity == -3) -2 else flow.capacity
    val channel = com.bumptech.glide.d_2.a(capacity, flow.overflow, 4)
    val producer = ProducerJob(scope.newContext(flow.context), channel)
    producer.start(StartMode.ATOMIC, producer) { producerScope ->
        when (flow.kind) {
            // Kind 0 runs the source as a MergePdfTask on the producer scope. Other kinds collect
            // a SourceFlow and send each value through the channel.
            0 -> (flow.source as MergePdfTask).invoke(producerScope)
            else -> (flow.source as SourceFlow).collect(ChannelSender(producerScope))
        }
    }
    // The collector receives what the producer sends through the channel.
    emitAllFrom(collector, producer, true)
}
