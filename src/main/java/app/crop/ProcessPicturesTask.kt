package app.crop

import com.velritec.pdf.data.bean.PictureBean
import com.velritec.pdf.ui.fragment.PictureListFragmentV2

/**
 * Sends each given picture into ocrViewModel.events in list order.
 */
suspend fun PictureListFragmentV2.processPictures(pictures: ArrayList<PictureBean?>) {
    for (bean in pictures) {
        // A null entry throws here, and later entries are not sent.
        ocrViewModel.events.send(bean!!)
    }
}
