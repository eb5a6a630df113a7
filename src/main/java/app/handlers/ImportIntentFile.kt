/*
 * Takes the first file URI an incoming intent carries, checks the import permission, and records
 * the URI under a timestamped title before calling onSaveComplete. It saves nothing when no URI is
 * found or the check fails.
 */
package app.handlers

import android.content.Intent
import android.net.Uri
import app.bradaro.FuncFlows
import app.callback.FileExporter
import app.imageutil.FileCache
import app.util.AppUtils
import app.util.StringResources
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun MainActivity.importIntentFile(incomingIntent: Intent?) {
    // Prefers intent.data, then the EXTRA_STREAM extra, then the first clipData item.
    val tempUri: Uri? = incomingIntent?.let { intent ->
        intent.data
            ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: intent.clipData?.getItemAt(0)?.uri
    }
    if (tempUri == null) return
    // Only data is cleared, after tempUri has already been read; the extra and clipData stay on
    // the intent.
    incomingIntent?.data = null  // 清空 Intent 数据
    if (!FileExporter.checkPermission(supportFragmentManager, FuncFlows.EXTERNAL_FILE_IMPORT)) return

    val saveName= StringResources.getString(R.string.exported_csv)
    val currentTimestamp = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss",
        Locale.getDefault()
    ).format(Date())
    val saveTitle =  AppUtils.sanitizeFileName("$saveName $currentTimestamp")

    val imported = listOf(tempUri)
    FileCache.exportResults(saveTitle,imported)
    onSaveComplete()
}
