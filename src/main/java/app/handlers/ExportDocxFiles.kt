/*
 * Shows a progress dialog and exports the prepared files with the "docx" target. It then records
 * the result under a timestamped title, together with the source URIs, and calls onSaveComplete.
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

suspend fun MainActivity.exportDocxFiles(preparedList: ArrayList<FileInfo>) {
    ProgressDialogHelper.show(this)

    val docxName = FileExporter.exportToFile(preparedList,"docx")


    val saveName= StringResources.getString(R.string.exported_docx)
    val currentTimestamp = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(Date())
    val saveTitle =  AppUtils.sanitizeFileName("$saveName $currentTimestamp")

    // The source URIs keep the order of preparedList, while the results list always holds just the
    // one returned name.
    FileCache.exportResults(saveTitle,preparedList.map { it.fileUri },listOf(docxName))
    onSaveComplete()
}
