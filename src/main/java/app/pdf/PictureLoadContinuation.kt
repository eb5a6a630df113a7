package app.pdf

import kotlin.coroutines.Continuation

/** Runs for the life of the view model: each picture sent through its event channel gets its smart image. */
@Suppress("UNCHECKED_CAST")
class PictureLoadContinuation(val viewModel: PictureViewModel, completion: Continuation<*>?) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // scope is not used. loadImages runs under the continuation passed in as completion, and
        // that caller gets its result or its suspension.
        val block: suspend () -> Unit = { loadImages(viewModel) }
        return (block as (Continuation<Unit>) -> Any?)(completion as Continuation<Unit>)
    }
}
