/*
 * Tells the user the document's format cannot be converted, then deletes the document's session
 * directory and reloads the main activity's document list.
 */
package app.handlers

import app.model.DocBean
import app.imageutil.ToastHolder
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity

class DocumentLoadTask(
    private val mainActivity: MainActivity,
    private val docBean: DocBean
) {
    suspend fun run() {
        // The list reload below depends on deleteRecursively returning true, which it does only
        // when every file under the directory was removed.
        ToastHolder.confirmDialog(
            fragmentManager = mainActivity.supportFragmentManager,
            text = mainActivity.getString(R.string.ui_ocr_unsupported_convert_format)
        )

        // Reload the document list once the document's files are gone
        if (docBean.sessionId.deleteRecursively()) {
            mainActivity.docViewModel.loadFiles()
        }
    }
}
