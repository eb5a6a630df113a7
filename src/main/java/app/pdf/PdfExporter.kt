package app.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import app.core.AppContext
import app.edit.EditItem
import app.edit.EditTarget
import app.file.FileUtils
import app.imageutil.EditSource
import app.imageutil.PdfImage
import app.imageutil.ProcessedBitmapTarget
import app.util.ViewFinder
import com.bumptech.glide.Glide
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

/**
 * Makes the PDF of the PDF creation screens from the settings of viewModel: a cover page in the
 * chosen template (1 = no cover), then the pictures in the chosen layout (1 one per page, 2 each
 * page the size of its picture, 3 two stacked, 4 two side by side, 5 four per page). Page size
 * 0 A4, 1 Letter, 2 A5, upright unless autoPageSize is false; imageScale shrinks each picture
 * within its box.
 */
class PdfExporter(private val viewModel: PdfExportViewModel) {

    /**
     * In points, 1/72 inch: 24 is a third of an inch around and between boxes.
     */
    private val margin = 24f

    /** Returns the written file, or null when no picture could be read or the file not written. */
    suspend fun exportPdf(): File? {
        // Entries that are not Uris are dropped; with no list there are no pictures.
        val uris = (viewModel.selectedImages.d() as? List<*>)?.filterIsInstance<android.net.Uri>() ?: emptyList()
        // Unreadable pictures are skipped; null is returned only when none can be read.
        val items = uris.mapNotNull { EditItem.read(it) }
        if (items.isEmpty()) return null
        // Closed in finally on every path, early returns included.
        val source = EditSource()
        try {
            // The cover is added first so it becomes page one; if its picture fails to load, the
            // whole export returns null.
            if (!addCover(source, items)) return null
            val done = when (viewModel.layoutMode.value) {
                2 -> addFittedImagePages(source, items)
                3 -> addTwoPerPage(source, items)
                4 -> addTwoPerPageWide(source, items)
                5 -> addFourPerPage(source, items)
                else -> addSingleImagePages(source, items)
            }
            // false means a picture failed partway, and the partial document is dropped.
            if (!done || source.pageCount() == 0) return null
            val name = viewModel.fileName?.takeIf { it.isNotEmpty() } ?: System.currentTimeMillis().toString()
            val file = FileUtils.createCachePdfFile(name) ?: return null
            // The file is written only after every page is added; use closes the stream even if
            // write throws.
            BufferedOutputStream(FileOutputStream(file)).use { source.write(it) }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            source.close()
        }
    }

    private fun pageSize(): PDRectangle {
        val base = when (viewModel.pageSizeMode.value) {
            1 -> PDRectangle.LETTER
            2 -> PDRectangle.A5
            else -> PDRectangle.A4
        }
        // Example: A4, about 595 x 842 points, becomes 842 x 595 when autoPageSize is false.
        return if (viewModel.autoPageSize.value != false) base else PDRectangle(base.height, base.width)
    }

    /**
     * Null counts as 1; 0.05 becomes 0.1 and 1.5 becomes 1.
     */
    private fun scale(): Float = (viewModel.imageScale.value?.toFloat() ?: 1f).coerceIn(0.1f, 1f)

    /** Adds the cover page of the chosen template with the text fields it shows; true when none is chosen. */
    private suspend fun addCover(source: EditSource, items: List<EditItem>): Boolean {
        val template = viewModel.templateType.value ?: 1
        // 1, null or any value outside 2..9 means no cover, which counts as success.
        if (template !in 2..9) return true
        val fields = when (template) {
            // Templates 2 and 6 show one field, 3 to 5 show two, and 7 to 9 show three.
            2, 6 -> listOf(viewModel.titleText)
            3, 4, 5 -> listOf(viewModel.titleText, viewModel.subtitleText)
            else -> listOf(viewModel.titleText, viewModel.subtitleText, viewModel.footerText)
        }
        // Null texts become ""; drawTexts then skips them as blank.
        val texts = fields.map { it ?: "" }
        // With a single picture, the second slot repeats the first.
        val second = items.getOrElse(1) { items[0] }
        // Returns the page builder's result; use closes the page even when a load fails.
        return EditTarget(source, pageSize()).use { target ->
            when (template) {
                // 2 and 8, and likewise 4 and 9, share a layout and differ only in how many texts
                // they show; 7 falls to the stacked page.
                2, 8 -> addHeaderImagePage(target, items[0], texts)
                3 -> addLeftImagePage(target, items[0], texts)
                4, 9 -> addCenterImagePage(target, items[0], texts)
                5 -> addGridPairPage(target, items[0], second, texts)
                // The margin also serves as the frame width.
                6 -> addFramedImagePage(target, items[0], texts, margin)
                else -> addStackedImagesPage(target, items[0], second, texts)
            }
        }
    }

    /** Cover: the picture over the upper half, the texts centred below it. */
    suspend fun addHeaderImagePage(target: EditTarget, item: EditItem, texts: List<String>): Boolean {
        val image = loadImage(target.source, item) ?: return false
        // PDF y grows upward, so the box from half the height to the top is the upper half.
        val half = target.height() / 2f
        target.drawFitted(image, 0f, half, target.width(), half, 1f)
        drawTexts(target, texts, margin, margin, target.width() - 2 * margin, half - 2 * margin)
        return true
    }

    /** Cover: the picture on the left half, the texts on the right half. */
    suspend fun addLeftImagePage(target: EditTarget, item: EditItem, texts: List<String>): Boolean {
        val image = loadImage(target.source, item) ?: return false
        val half = target.width() / 2f
        target.drawFitted(image, margin, margin, half - 2 * margin, target.height() - 2 * margin, 1f)
        drawTexts(target, texts, half + margin, margin, half - 2 * margin, target.height() - 2 * margin)
        return true
    }

    /** Cover: the first text above the centred picture, the others below it. */
    suspend fun addCenterImagePage(target: EditTarget, item: EditItem, texts: List<String>): Boolean {
        val image = loadImage(target.source, item) ?: return false
        // Bands of one fifth at the top and bottom hold the texts; on A4, about 168 points each,
        // and the picture gets the middle three fifths.
        val band = target.height() / 5f
        val width = target.width() - 2 * margin
        drawTexts(target, texts.take(1), margin, target.height() - band, width, band - margin)
        target.drawFitted(image, margin, band, width, target.height() - 2 * band, 1f)
        drawTexts(target, texts.drop(1), margin, margin, width, band - 2 * margin)
        return true
    }

    /** Cover: two pictures side by side over the upper two thirds, the texts below. */
    suspend fun addGridPairPage(target: EditTarget, first: EditItem, second: EditItem, texts: List<String>): Boolean {
        val firstImage = loadImage(target.source, first) ?: return false
        val secondImage = loadImage(target.source, second) ?: return false
        val bottom = target.height() / 3f
        // Three margins across: left, between and right. On A4 each cell is about (595 - 72) / 2 =
        // 261.5 points.
        val cell = (target.width() - 3 * margin) / 2f
        // The pictures run from a third of the height up to one margin below the top.
        val height = target.height() - bottom - margin
        target.drawFitted(firstImage, margin, bottom, cell, height, 1f)
        target.drawFitted(secondImage, 2 * margin + cell, bottom, cell, height, 1f)
        drawTexts(target, texts, margin, margin, target.width() - 2 * margin, bottom - 2 * margin)
        return true
    }

    /** Cover: two pictures one above the other on the left, the texts on the right. */
    suspend fun addStackedImagesPage(target: EditTarget, first: EditItem, second: EditItem, texts: List<String>): Boolean {
        val firstImage = loadImage(target.source, first) ?: return false
        val secondImage = loadImage(target.source, second) ?: return false
        // Each picture fills the left half less two margins; the right half holds the texts.
        val width = target.width() / 2f - 2 * margin
        // Three margins down: bottom, between and top.
        val cell = (target.height() - 3 * margin) / 2f
        // The first picture takes the upper cell.
        target.drawFitted(firstImage, margin, 2 * margin + cell, width, cell, 1f)
        target.drawFitted(secondImage, margin, margin, width, cell, 1f)
        drawTexts(target, texts, target.width() / 2f + margin, margin, width, target.height() - 2 * margin)
        return true
    }

    /** Cover: the picture inset by frame points on every side over the upper part, the texts below. */
    suspend fun addFramedImagePage(target: EditTarget, item: EditItem, texts: List<String>, frameWidth: Number): Boolean {
        val frame = frameWidth.toFloat()
        val image = loadImage(target.source, item) ?: return false
        // The bottom quarter holds the texts; the picture sits above it, inset by the frame from
        // the sides and the top.
        val band = target.height() / 4f
        target.drawFitted(image, frame, band, target.width() - 2 * frame, target.height() - band - frame, 1f)
        drawTexts(target, texts, margin, margin, target.width() - 2 * margin, band - 2 * margin)
        return true
    }

    /** One picture per page of the chosen size. */
    suspend fun addSingleImagePages(source: EditSource, items: List<EditItem>): Boolean = addGridPages(source, items, 1, 1)

    /** One picture per page, each page the size of its picture in points (72 per inch at 96 dpi). */
    suspend fun addFittedImagePages(source: EditSource, items: List<EditItem>): Boolean {
        for (item in items) {
            val image = loadImage(source, item) ?: return false
            // Pixels to points at 0.75 (72/96); e.g. 1200 x 1600 px gives a 900 x 1200 point page.
            val size = PDRectangle(item.width * 0.75f, item.height * 0.75f)
            // Each page takes its own size; neither pageSize() nor the margin applies here.
            EditTarget(source, size).use { it.drawFitted(image, 0f, 0f, size.width, size.height, scale()) }
        }
        return true
    }

    /** Two pictures per page, one above the other. */
    suspend fun addTwoPerPage(source: EditSource, items: List<EditItem>): Boolean = addGridPages(source, items, 1, 2)

    /** Two pictures per page, side by side. */
    suspend fun addTwoPerPageWide(source: EditSource, items: List<EditItem>): Boolean = addGridPages(source, items, 2, 1)

    /** Four pictures per page, two by two. */
    suspend fun addFourPerPage(source: EditSource, items: List<EditItem>): Boolean = addGridPages(source, items, 2, 2)

    /** Fills pages of the chosen size with columns x rows pictures each, left to right, top to bottom. */
    private suspend fun addGridPages(source: EditSource, items: List<EditItem>, columns: Int, rows: Int): Boolean {
        // The last page may be partial, with its remaining cells left empty; e.g. 5 pictures at 2
        // x 2 give pages of 4 and 1.
        for (page in items.chunked(columns * rows)) {
            val target = EditTarget(source, pageSize())
            try {
                // One more margin than columns: the two edges plus the gaps between.
                val cellWidth = (target.width() - (columns + 1) * margin) / columns
                val cellHeight = (target.height() - (rows + 1) * margin) / rows
                // return false inside this inline lambda leaves addGridPages itself; finally still
                // closes the page.
                page.forEachIndexed { index, item ->
                    val image = loadImage(source, item) ?: return false
                    val column = index % columns
                    val row = index / columns
                    val left = margin + column * (cellWidth + margin)
                    // Rows count down from the top because PDF y grows upward; row 0's bottom is
                    // height - (cellHeight + margin).
                    val bottom = target.height() - (row + 1) * (cellHeight + margin)
                    target.drawFitted(image, left, bottom, cellWidth, cellHeight, scale())
                }
            } finally {
                target.close()
            }
        }
        return true
    }

    /** Loads the picture (Glide needs the main thread); null when it cannot be loaded. */
    private suspend fun loadImage(source: EditSource, item: EditItem): PdfImage? = withContext(Dispatchers.Main) {
        // The target must resume the continuation exactly once, with the image or null; until then
        // the export waits.
        suspendCoroutine<PdfImage?> { continuation ->
            Glide.with(AppContext.context).asBitmap().load(item.uri)
                .into(ProcessedBitmapTarget(kotlin.jvm.internal.Ref.BooleanRef(), source, G7.k_2(G7.d_2.of(continuation))))
        }
    }

    /** Draws the non-empty texts as centred lines from the top of the box, the first one larger. */
    private fun drawTexts(target: EditTarget, texts: List<String>, left: Float, bottom: Float, width: Float, height: Float) {
        // Lines are placed from the top of the box downward, and bottom is the lowest point
        // allowed.
        var top = bottom + height
        // Blank texts are dropped before indexing, so the first non-blank text gets the large
        // size.
        texts.filter { it.isNotBlank() }.forEachIndexed { index, text ->
            val size = if (index == 0) 24f else 14f
            // A text that cannot be rendered is skipped and the next one takes its place.
            val image = textImage(target.source, text, size, width) ?: return@forEachIndexed
            // Bitmap pixels back to points, at 3 pixels per point.
            val lineWidth = image.getWidth() / TEXT_DPI_SCALE
            val lineHeight = image.getHeight() / TEXT_DPI_SCALE
            // The first line that does not fit stops all the rest, so nothing is drawn below the
            // box.
            if (top - lineHeight < bottom) return
            top -= lineHeight
            target.content.drawImage(image, left + (width - lineWidth) / 2f, top, lineWidth, lineHeight)
            // Gap after each line of half its font size: 12 points after the first line, 7 after
            // the others.
            top -= size / 2f
        }
    }

    /** Renders one line of text (any script) at sizePt points, cut to maxWidth points. */
    private fun textImage(source: EditSource, text: String, sizePt: Float, maxWidth: Float): PdfImage? {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // Example: a 24 pt title renders at a text size of 72 px.
        paint.textSize = sizePt * TEXT_DPI_SCALE
        paint.color = Color.BLACK
        // The cut is measured in pixels, so maxWidth is scaled too; a text that is too long ends
        // in an ellipsis.
        val line = TextUtils.ellipsize(text, paint, maxWidth * TEXT_DPI_SCALE, TextUtils.TruncateAt.END).toString()
        val metrics = paint.fontMetrics
        // At least 1 x 1, since createBitmap rejects a zero size, as with an empty line.
        val width = Math.max(1, Math.ceil(paint.measureText(line).toDouble()).toInt())
        val height = Math.max(1, Math.ceil((metrics.descent - metrics.ascent).toDouble()).toInt())
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        // A white background, so each line becomes an opaque image.
        canvas.drawColor(Color.WHITE)
        // The baseline sits at -ascent so the tallest glyphs start on the top row.
        canvas.drawText(line, 0f, -metrics.ascent, paint)
        return ViewFinder.toImageResult(source, bitmap, 0.95f)
    }

    private companion object {
        /** Text is drawn at three pixels per point so it stays sharp. */
        const val TEXT_DPI_SCALE = 3f
    }
}
