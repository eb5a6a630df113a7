package app.flowabort

import java.util.concurrent.CancellationException

/**
 * Thrown to stop a flow early; owner is the collector that stopped it.
 */
class AbortSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    /**
     * No stack trace is captured, which keeps frequent aborts cheap.
     */
    override fun fillInStackTrace(): Throwable = this
}
