package app.crop

import com.velritec.pdf.R
import com.velritec.pdf.ui.fragment.PhotoAlbumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AlbumNavigationWaiter(private val fragment: PhotoAlbumFragment) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The coroutine block form launched from Java; [await] is its body. */
    constructor(fragment: PhotoAlbumFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { await() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun await() {
        // Navigation is not allowed while the fragment state is saved
        while (fragment.isStateSaved) {
            delay(10)
        }
        val vm = fragment.ocrViewModel
        // With no pictures there is nothing to process, so no navigation happens.
        if (vm.pictures.isEmpty()) return
        fragment.navController.navigate(R.id.action_to_image_process, null)
    }
}
