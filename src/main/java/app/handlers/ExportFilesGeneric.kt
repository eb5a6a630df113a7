/*
 * Shows a progress dialog and exports the prepared files with no target type given. It records the
 * single returned result, with the source URIs, under a timestamped title before calling
 * onSaveComplete.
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

suspend fun MainActivity.exportFilesGeneric(preparedList: ArrayList<FileInfo>) {
    ProgressDialogHelper.show(this)

    val exportedGeneric = FileExporter.exportFiles(preparedList)


    val saveName= StringResources.getString(R.string.exported_generic)
    val currentTimestamp = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(Date())
    val saveTitle =  AppUtils.sanitizeFileName("$saveName $currentTimestamp")

    // Unlike the docx and xlsx handlers, this call passes an explicit false as the fourth argument
    // instead of relying on its default.
    FileCache.exportResults(saveTitle,preparedList.map { it.fileUri },listOf(exportedGeneric),false)
    onSaveComplete()

}
