/*
 * Follows the docx export flow with the "xlsx" target. It shows a progress dialog, exports the
 * prepared list, records the single result with the source URIs under a timestamped title, and
 * calls onSaveComplete.
 */
package app.handlers

import app.callback.FileExporter
import app.dialog.ProgressDialogHelper
import app.imageutil.FileCache
import app.util.AppUtils
import app.util.StringResources
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import com.priratra.globallibs.file.FileInfo
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

suspend fun MainActivity.exportXlsxFiles(preparedList: ArrayList<FileInfo>) {
    ProgressDialogHelper.show(this)

    val exportedXlsx = FileExporter.exportToFile(preparedList,"xlsx")


    val saveName= StringResources.getString(R.string.exported_xlsx)
    // The pattern only goes down to seconds, so two exports in the same second build the same
    // title.
    val currentTimestamp = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(Date())
    val saveTitle =  AppUtils.sanitizeFileName("$saveName $currentTimestamp")

    FileCache.exportResults(saveTitle,preparedList.map { it.fileUri },listOf(exportedXlsx))

    onSaveComplete()
}
