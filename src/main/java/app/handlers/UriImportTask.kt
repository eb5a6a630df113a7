/*
 * Caches the file at the given URI under the given name, then lets the main activity check its
 * documents and open one.
 */
package app.handlers

import android.net.Uri
import app.file.FileListBuilder
import app.imageutil.FileCache
import com.velritec.pdf.ui.activity.MainActivity

class UriImportTask(
    val fileName: String,
    val uri: Uri,
    val activity: MainActivity
) {
    suspend fun run() {
        FileCache.exportResults(
            fileName,
            FileListBuilder.fromUri(uri)
        )
        activity.checkDocumentsAndOpen()
    }
}
