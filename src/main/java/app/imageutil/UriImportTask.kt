/*
 * Copies the URI's content into a cache file on the caller's dispatcher, then opens it as a PDF on
 * Dispatchers.IO. It starts with an empty password at attempt 0, so a first wrong password prompts
 * without a toast.
 */
package app.imageutil

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class UriImportTask(private val uri: Uri, private val activity: FragmentActivity?) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): EditSource? {
        val file = File(FileCache.copyUriToCachePath(uri))
        return withContext(Dispatchers.IO) {
            PdfOpener(file, "", 0, activity).open()
        }
    }
}
