/*
 * Opens the activity's PDF on the IO dispatcher to count its pages and stops for documents over
 * three pages. Otherwise it shows the menu panel when the extension is not in DocTypes.extensions,
 * pdf2doc_wps is false, and the user is pro.
 */
package app.handlers

import android.view.View
import app.pdf.ProStatusHolder
import com.velritec.pdf.ui.activity.EditActivity
import config.DocTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefsHelper

suspend fun initEditActivity(activity: EditActivity) {

    activity.pdfUri?.let {
        val source = withContext(Dispatchers.IO) {
            openUriInEditor(it, activity)
        }
        // use closes the opened source after reading the count, and a null source counts as zero
        // pages.
        val pageCount = source?.use { source ->
            source.numberOfPages
        } ?: 0
        if (pageCount > 3) {
            return
        }
    }
    if (activity.pdfUri != null) {
        if (!DocTypes.extensions.contains(
                activity.fileExt
            ) && !PrefsHelper.getBoolean("pdf2doc_wps")
            && ProStatusHolder.isProUser()
        ) {
            activity.binding.menuPanel.visibility = View.VISIBLE
        }
    }
}
