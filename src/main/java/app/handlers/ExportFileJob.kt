/*
 * Runs FileExporter.checkBradaRo for the share-menu flow. Only when it returns true does this
 * convert the activity's save path to a URI and share it.
 */
package app.handlers

import app.callback.FileExporter
import app.file.MediaFiles
import app.bradaro.FuncFlows
import com.velritec.pdf.ui.activity.EditActivity
import java.io.File

suspend fun exportFile(activity: EditActivity) {
    if (!FileExporter.checkBradaRo(
            activity.supportFragmentManager,
            FuncFlows.DOC_MENU_SHARE
        )
    ) {
        return
    }

    val uri = MediaFiles.getUriForFile(
        File(
            activity.fileSavePath
        )
    )
    FileExporter.shareUri(activity, uri)
}
