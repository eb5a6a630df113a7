package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * A coroutine that sends values into queue: start runs the block with this as its scope and closes
 * the queue when the block ends (with its failure, if it failed).
 */
class ProducerJob(private val context: CoroutineContext, @JvmField val queue: Channel<Any?>) :
    ProducerScope<Any?>, SendChannel<Any?> by queue {
    private var job: Job? = null

    override val coroutineContext: CoroutineContext
        get() = job?.let { context + it } ?: context

    override val channel: SendChannel<Any?>
        get() = this

    /**
     * block gets receiver, and the queue closed is the receiver's.
     */
    fun start(mode: CoroutineStart, receiver: ProducerJob, block: suspend (ProducerJob) -> Unit) {
        job = CoroutineScope(context).launch(start = mode) {
            try {
                block(receiver)
                // A normal end closes the queue, so receivers finish after the values already
                // sent.
                receiver.queue.close()
            } catch (e: Throwable) {
                // Any failure, cancellation included, closes the queue with that cause and is
                // rethrown so the job fails too.
                receiver.queue.close(e)
                throw e
            }
        }
    }
}
