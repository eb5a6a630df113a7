package store

import kotlinx.coroutines.channels.ProducerScope

/** A producer block: it sends the values of a flow into the producer scope it is run on. */
fun interface MergePdfTask {
    suspend operator fun invoke(scope: ProducerScope<Any?>)
}
