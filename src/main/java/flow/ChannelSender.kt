package flow

import kotlinx.coroutines.channels.SendChannel
import streams.Collector

/** A collector that sends each value into the producer's channel. */
class ChannelSender(private val target: SendChannel<Any?>) : Collector {
    override suspend fun emit(value: Any?) {
        // send suspends while the channel is full, which pauses the emitter.
        target.send(value)
    }
}
