package streams

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * A flow run through a channel: its source (kind 0: a producer block, otherwise a SourceFlow),
 * the context it runs in, and the channel's capacity and overflow policy.
 */
class BufferedFlow(
    @JvmField val source: Any,
    @JvmField val kind: Int,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow
)
