/*
 * Drains a channel of pictures and turns each smart picture that has no cached URI yet into a
 * local JPEG file. The steps are: fetch from its uri, compress to Base64, save, then store the
 * file URI as smartUri. Pictures no longer in the model's list are skipped. The model is notified
 * once when isLoading is set and once when it is cleared.
 */
package app.pdf

import android.net.Uri
import app.callback.FileExporter
import app.imageutil.FileCache
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Consumes pictures from [PictureViewModel.events] and replaces the smart image of each
 * pending picture with a cached file, marking it as loading while it is processed.
 */
internal suspend fun loadImages(sourceModel: PictureViewModel) {
    val values = sourceModel.events
    try {
        for (next in values) {
            val pictureBean = next
            if (pictureBean.isSmart && pictureBean.smartUri == null) {
                if (sourceModel.pictures.contains(pictureBean)) {
                    pictureBean.isLoading = true
                    sourceModel.notifyPicturesChanged(null)
                    try {
                        val decoded = FileCache.fetchUri(pictureBean.uri)
                        val b64 = FileExporter.compressToBase64(decoded)
                        val file = FileCache.saveBase64Jpeg(b64)
                        if (file != null) {
                            pictureBean.smartUri = Uri.fromFile(file)
                        } else {
                            throw IOException()
                        }
                    } catch (ignored: Exception) {
                        // Any failure downgrades the picture to non-smart, so the check above
                        // skips it if it comes through again. This includes a null file from
                        // saveBase64Jpeg, which is turned into an IOException.
                        pictureBean.isSmart = false
                    }
                    pictureBean.isLoading = false
                    sourceModel.notifyPicturesChanged(null)
                }
            }
        }
    } catch (th: Throwable) {
        // A failure cancels the channel with a CancellationException that carries the cause, and
        // then rethrows it. A CancellationException is passed through unchanged.
        values.cancel(th as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(th) })
        throw th
    }
    // Reached only when iteration ends normally. The channel is cancelled here as well.
    values.cancel()
}
