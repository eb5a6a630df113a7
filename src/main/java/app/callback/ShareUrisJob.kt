/*
 * Zips the URIs into one archive on the IO dispatcher, then shares that archive through
 * AppUtils.shareFile from the calling coroutine's context.
 */
package app.callback

import android.net.Uri
import androidx.fragment.app.Fragment
import app.imageutil.FileCache
import logging.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AppUtils
import java.io.File

suspend fun shareUris(uris: Array<Uri>, fragment: Fragment) {
    val zipPath = withContext(Dispatchers.IO) {
        FileCache.zipUris(uris)
    }

    AppLog.d(null, "shareFile .. . .")
    // The path string from zipUris is wrapped as a File for sharing.
    val zipFile = File(zipPath)
    AppUtils.shareFile(fragment, zipFile)
}
