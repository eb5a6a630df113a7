/*
 * Sends each picture bean from the list built by V into ocrViewModel.events, one at a time.
 */
package app.crop

import com.velritec.pdf.ui.fragment.PictureListFragmentV2

suspend fun PictureListFragmentV2.processEachPicture() {
    val snapshot = D7.k_2.V(ocrViewModel.pictures)
    for (bean in snapshot) {
        ocrViewModel.events.send(bean)
    }
}
