package app.crop

import com.velritec.pdf.R
import com.velritec.pdf.ui.fragment.PhotoAlbumFragment
import kotlinx.coroutines.delay

class AlbumNavigationWaiter(private val fragment: PhotoAlbumFragment) {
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
