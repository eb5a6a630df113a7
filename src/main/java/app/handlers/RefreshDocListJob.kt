/*
 * Passes the DocBean to FileExporter.exportFromDoc with an empty destination name, then calls
 * docViewModel.loadFiles.
 */
package app.handlers

import app.callback.FileExporter
import com.velritec.pdf.ui.activity.MainActivity
import app.model.DocBean

suspend fun MainActivity.refreshDocListJob(doc: DocBean) {
    val fm = supportFragmentManager

    FileExporter.exportFromDoc(
        fm = fm,
        docBean = doc,
        desName = ""
    )
    docViewModel.loadFiles()
}
