/*
 * Opens the editor screen for a document while a progress dialog is shown. The first selected file
 * is used, or the document's first file if nothing is selected. That file goes through
 * FileExporter to get an editor URL. If a URL comes back, the URL, save path, name, size and an
 * optional PDF URI are passed to EditActivity by intent; otherwise the dialog is reset here.
 */
package app.handlers

import android.content.Intent
import app.model.DocBean
import app.callback.FileExporter
import app.dialog.ProgressDialogHelper
import config.DocTypes
import com.velritec.pdf.ui.activity.EditActivity
import com.velritec.pdf.ui.activity.MainActivity
import java.util.Locale

class EditorLaunchTask(
    val activity: MainActivity,
    val docBean: DocBean
) {
    suspend fun run() {
        ProgressDialogHelper.show(activity)
        // The editor page ends the dialog once it loads; when no editor opens, it ends here.
        var opened = false
        try {
            // open returns true only when startActivity was called; if open throws, opened stays
            // false and the finally block still resets the dialog.
            opened = open()
        } finally {
            if (!opened) ProgressDialogHelper.reset()
        }
    }

    private suspend fun open(): Boolean {
        val pdf = docBean.files.firstOrNull()
        // pdfUri stays null unless the document's first file has a listed extension, compared in
        // Locale.ROOT lowercase, and at least one file is selected.
        val pdfUri = pdf?.takeIf { f ->
            DocTypes.extensions.contains(
                f.fileExt.lowercase(Locale.ROOT)
            ) && docBean.selectedFiles.isNotEmpty()
        }?.fileUri
        val selected = docBean.selectedFiles
        // Returns false with nothing to open when both the selection and the document's file list
        // are empty.
        val fileInfo = selected.ifEmpty { docBean.files }.firstOrNull() ?: return false
        val savePath = fileInfo.fileUri.path ?: return false
        val editorUrl = fileInfo.let {
            // A null result means no editor URL could be produced, so no activity starts and run
            // resets the dialog.
            FileExporter.exportFile(
                fileInfo
            )
        }
        if (editorUrl != null) {
            val docName = docBean.fileName
            val docSize = fileInfo.fileSize.toInt()
            val intent = Intent(activity, EditActivity::class.java)
            intent.putExtra("editorUrl", editorUrl)
            intent.putExtra("fileSavePath", savePath)
            intent.putExtra("fileName", docName)
            intent.putExtra("fileSize", docSize)
            intent.putExtra("pdfUri", pdfUri)
            activity.startActivity(intent)
        }
        return editorUrl != null
    }
}
