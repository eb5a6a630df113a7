package app.handlers

import app.dialog.ProgressDialogHelper
import app.model.DocBean
import com.priratra.globallibs.file.FileInfo
import java.io.File

/**
 * Deletes the given files of a document from its folder and its lists; a document left with no
 * files is removed as a whole. Closes the progress dialog when done.
 */
fun removeFiles(files: ArrayList<FileInfo>, session: DocBean) {
    // Looping over a copy lets files be one of the session's own lists, which are changed inside
    // the loop.
    for (info in ArrayList(files)) {
        val path = info.fileUri?.path
        // A file-scheme uri names the file directly; anything else is looked up by folder and name
        // with suffix.
        val file = if (info.fileUri?.scheme == "file" && path != null) {
            File(path)
        } else {
            File(info.fileDir ?: "", info.getNameWithSuffix(null))
        }
        file.delete()
        session.sourceFiles.remove(info)
        session.outputFiles.remove(info)
        session.selectedFiles.remove(info)
    }
    // selectedFiles is not checked: the folder goes once no source or output file is left.
    if (session.sourceFiles.isEmpty() && session.outputFiles.isEmpty()) {
        session.sessionId.deleteRecursively()
    }
    // The reset is posted to the helper's handler rather than done on the calling thread.
    ProgressDialogHelper.handler.post { ProgressDialogHelper.reset() }
}
