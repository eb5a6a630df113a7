package app.pdf

import kotlin.coroutines.Continuation

/** Runs for the life of the view model: each picture list sent through its event channel is shown. */
@Suppress("UNCHECKED_CAST")
class PictureLoadContinuation(val viewModel: PictureViewModel, completion: Continuation<*>?) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            for (event in viewModel.eventChannel) {
                if (event is List<*>) {
                    viewModel.setPictures(event)
                }
            }
        }
        return (block as (Continuation<Unit>) -> Any?)(completion as Continuation<Unit>)
    }
}
