/*
 * Builds a PDF from a list of image URIs, one page per image. exportToFile creates an EditSource,
 * seeds it from a bundled raw resource parsed through TextReader, then calls addImages, which
 * scales each image to fit its page, centres it and draws it with a PageContentStream. Each
 * image's size is read from its bounds alone, and the bitmap is loaded through Glide while the
 * coroutine is suspended. The result is written to a cache file named from outputName or the
 * current time in milliseconds. Null is returned when an image fails, no pages exist, or an
 * IOException occurs.
 */
package app.imageutil

import android.graphics.BitmapFactory
import android.net.Uri
import app.core.AppContext
import app.file.FileUtils
import app.resourcecache.ClipRegion
import app.util.ReaderOptions
import app.util.TextReader
import com.velritec.pdf.R
import com.bumptech.glide.Glide
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

internal class PdfExporter(private val uris: ArrayList<Uri>) {

    /**
     * An empty value makes exportToFile name the file with the current millisecond timestamp, so
     * set it before calling.
     */
    var outputName = ""

    suspend fun exportToFile(): File? {
        var editSource: EditSource? = null
        try {
            editSource = EditSource()
            val context = AppContext.context
            val inputStream = context.resources.openRawResource(R.raw.pdf2)
            DocumentResource(editSource, ReaderOptions(false, false).readToModel(TextReader(inputStream)), true, true)
            val result = addImages(editSource, uris)
            val file = FileUtils.createCachePdfFile(outputName.ifEmpty { System.currentTimeMillis().toString() })
            if (result) {
                val content = editSource.render()
                // The page count is read with a default of 0 when the key is absent, and zero
                // pages means nothing is written and null is returned.
                if (content.dictionary.getInt(PdfName.COUNT, null, 0) == 0) {
                    return null
                }
                editSource.write(BufferedOutputStream(FileOutputStream(file)))
                editSource.close()
                return file
            }
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on every exit path, including the early null returns, so the source is released
            // even when nothing is written.
            editSource?.close()
        }
    }

    /**
     * Returns false at the first URI whose bounds cannot be read or whose bitmap fails to load,
     * leaving any earlier pages in editSource. Returns true for an empty list.
     */
    suspend fun addImages(editSource: EditSource, uris: ArrayList<Uri>): Boolean {
        for (uri in uris) {
            // The page is added before the image is measured, so a failing URI still leaves its
            // blank page behind.
            val region = ClipRegion(PdfUpdater.DEFAULT_SIZE)
            editSource.add(region)
            val imgH: Float
            val imgV: Float
            var opts: BitmapFactory.Options? = null
            try {
                // only the bounds are read, the bitmap itself is not decoded here
                val option = BitmapFactory.Options()
                option.inJustDecodeBounds = true
                AppContext.context.contentResolver.openInputStream(uri)?.let { stream ->
                    BitmapFactory.decodeStream(stream, null, option)
                    stream.close()
                    opts = option
                }
            } catch (e: IOException) {
            }
            if (opts == null) return false
            val origHeight = opts.outHeight
            val origWidth = opts.outWidth
            // imgH is the horizontal size (width) and imgV the vertical size (height), matching
            // pageH and pageV below.
            imgH = origWidth.toFloat()
            imgV = origHeight.toFloat()
            val pageHV = region.bounds()
            val pageH = pageHV.width()
            val pageV = pageHV.height()
            val scaleH = imgH / pageH
            val scaleV = imgV / pageV
            var newH = imgH
            var newV = imgV
            // shrink to fit the page while keeping the aspect ratio
            if (imgH > pageH || imgV > pageV) {
                // The larger ratio decides which side is pinned. For a 2000x1000 image on a
                // 500x800 page, scaleH 4 beats scaleV 1.25, giving 500x250. An image smaller than
                // the page keeps its own size.
                if (scaleH > scaleV) {
                    newH = pageH
                    newV = imgV / scaleH
                } else {
                    newV = pageV
                    newH = imgH / scaleV
                }
            }
            // Offsets centre the image. In the example above, leftH is 0 and leftV is 400 - 125 =
            // 275.
            val leftH = (pageH / 2.0 - newH / 2.0).toFloat()
            val leftV = (pageV / 2.0 - newV / 2.0).toFloat()
            // Suspends until the Glide target resumes the continuation with a PdfImage, or with
            // null on failure.
            val await = suspendCoroutine<PdfImage?> { continuation ->
                val holder = kotlin.jvm.internal.Ref.BooleanRef()
                Glide.with(AppContext.context).asBitmap().load(uri).into(ProcessedBitmapTarget(holder, editSource, G7.k_2(G7.d_2.of(continuation))))
            }
            await ?: return false
            val contentStream = PageContentStream(editSource, region)
            contentStream.drawImage(await, leftH, leftV, newH, newV)
            // Closing ends drawing on this page before the next URI adds its own page.
            contentStream.close()
        }
        return true
    }
}
