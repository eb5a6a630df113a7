/*
 * Shows a progress dialog and resolves the fragment's uri through the file cache. When that gives
 * a non-empty string, it suspends on a remote download in view mode, and the result is opened in
 * the editor as view.docx. Otherwise the editor is given null.
 */
package app.crop

import app.dialog.ProgressDialogHelper
import app.callback.ValueCallback2
import app.editor.DocEditorView
import app.imageutil.FileCache
import app.service.RemoteTaskHandler
import app.crop.SinglePreviewFragment
import kotlin.coroutines.suspendCoroutine

suspend fun shareDoc(fragment: SinglePreviewFragment, editorView: DocEditorView) {
    ProgressDialogHelper.show(fragment.requireActivity())
    val result = FileCache.fetchUri(fragment.uri)?.toString()
    editorView.openDocument(result?.takeIf { it.isNotEmpty() }?.let {
        // The coroutine resumes only when the callback wrapping cont is invoked by the download.
        suspendCoroutine<String?> { cont ->
            RemoteTaskHandler.getInstance()
            RemoteTaskHandler.downloadFile(it, "view", false, ValueCallback2(cont, 1))
        }
    }, "view.docx", null, 1)
}
