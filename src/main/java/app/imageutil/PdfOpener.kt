/*
 * Opens a PDF file as an EditSource and attaches a four-entry ResourceCacheFactory. On a wrong
 * password, it prompts for a new one through the activity and retries recursively on
 * Dispatchers.IO with attempt incremented. The wrong-password toast appears only on retries. It
 * returns null when there is no activity or the prompt yields nothing. An IOException shows a
 * read-failed toast and throws CancellationException, which coroutines treat as cancellation.
 */
package app.imageutil

import com.velritec.pdf.R
import androidx.fragment.app.FragmentActivity
import app.imageutil.ToastHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

internal class PdfOpener(private val file: File, private val password: String, private val attempt: Int, private val activity: FragmentActivity?) {
    suspend fun open(): EditSource? {
        try {
            val editSource = EditSource.load(file, password)
            editSource.resourceCache = ResourceCacheFactory(4)
            return editSource
        } catch (e2: WrongPasswordException) {
            if (attempt != 0) {
                ToastHolder.showToastRes(R.string.scan_wrong_password)
            }
            // ask for a password and retry with it
            val string = activity?.let { ToastHolder.instance.promptText(it.supportFragmentManager, R.string.scan_pdf_password) } ?: return null
            return withContext(Dispatchers.IO) {
                return@withContext PdfOpener(file, string, attempt + 1, activity).open()
            }
        } catch (ex: IOException) {
            ToastHolder.showToastRes(R.string.scan_read_failed)
            throw CancellationException()
        }
    }
}
