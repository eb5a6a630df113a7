package app.flow

import app.flowabort.AbortSignal
import app.functions.StepFunction

/**
 * Passes each value, with the downstream collector, to the step function and aborts the flow, as its owner, once it answers false.
 */
class OwnedCollector(private val step: StepFunction, @JvmField val downstream: ValueCollector) : ValueCollector {
    override suspend fun emit(value: Any?) {
        if (!step.invoke(downstream, value)) {
            // The signal names this collector, so its owner can tell its own abort from another's.
            throw AbortSignal(this)
        }
    }
}
