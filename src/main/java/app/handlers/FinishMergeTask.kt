/*
 * Runs the merge on the IO dispatcher under a progress dialog, then sets result code 1 and
 * finishes the activity. The merged document comes back through a shared reference, so the finally
 * block can close it and reset the dialog whether the merge succeeds or throws.
 */
package app.handlers

import app.dialog.ProgressDialogHelper
import app.document.MergedDocument
import app.util.AppUtils
import app.util.StringResources
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.PdfMergeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun PdfMergeActivity.finishMergeTask() {
    // Starts empty; if mergePdfTask throws before filling it, the safe call in finally skips
    // close.
    val mergedPdf = Ref.ObjectRef<MergedDocument?>()
    try {
        ProgressDialogHelper.show(this)
        val exportedTitle = StringResources.getString(R.string.exported_merged)

        val currentTimestamp = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss",
            Locale.getDefault()
        ).format(Date())
        withContext(Dispatchers.IO) { mergePdfTask(mergedPdf, this@finishMergeTask, AppUtils.sanitizeFileName("$exportedTitle $currentTimestamp")) }

        ProgressDialogHelper.advanceProgress(30)

        setResult(1)
        finish()

    }
    finally {
        mergedPdf.element?.close()
        ProgressDialogHelper.reset()
    }
}
