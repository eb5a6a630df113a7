package streams

import channels.ProducerJob

/** Hands every value the producer sends to the collector; consume cancels the producer's channel at the end. */
suspend fun emitAllFrom(collector: Collector, producer: ProducerJob, consume: Boolean) {
    var failure: Throwable? = null
    try {
        for (value in producer.queue) {
            collector.emit(value)
        }
    } catch (e: Throwable) {
        failure = e
        throw e
    } finally {
        if (consume) {
            producer.queue.cancel(failure as? java.util.concurrent.CancellationException)
        }
    }
}
