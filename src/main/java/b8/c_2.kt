package b8

import kotlinx.coroutines.channels.Channel

/** Relocated kotlinx Channel: every operation goes to the wrapped channel. */
class c_2(channel: Channel<Any?>) : Channel<Any?> by channel
