package app.flow

import app.flowabort.AbortSignal

object FlowErrors {
    /**
     * Collects flow into collector and returns what it failed with, or null. Aborts are not
     * failures and pass through.
     */
    @JvmStatic
    suspend fun catchErrors(flow: ValueFlow, collector: ValueCollector): Throwable? {
        return try {
            flow.invoke(collector)
            null
        } catch (signal: AbortSignal) {
            throw signal
        } catch (e: Throwable) {
            e
        }
    }
}
