package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

/** The scope a flow's producer is started from. */
typealias TaskScope = CoroutineScope

/** How a coroutine starts (ATOMIC: it runs its first step even when cancelled before). */
typealias StartMode = CoroutineStart

/** The scope's context combined with the given one, as a new coroutine of this scope gets it. */
@OptIn(ExperimentalCoroutinesApi::class)
fun TaskScope.newContext(context: CoroutineContext): CoroutineContext = newCoroutineContext(context)
