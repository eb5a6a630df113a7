/*
 * Exports a document's pages as image files into the public Pictures directory. Two dialogs gather
 * input first: FormatFragment for the image format, then ResultFragment for a page count. Each
 * dialog resumes the suspended coroutine through the callback object set as its viewModel. The
 * fetched file URI, extension, count and format then go to FileExporter.exportPages. Each returned
 * entry is downloaded in turn, and a confirmation dialog closes the flow.
 */
package app.handlers

import android.os.Bundle
import android.os.Environment
import app.callback.FileExporter
import app.callback.ResultCallback
import app.callback.OcrTextCallback as ResultCallback2
import app.dialog.FormatFragment
import app.dialog.ProgressDialogHelper
import app.dialog.ResultFragment
import app.file.FileUtils
import app.bradaro.FuncFlows
import app.imageutil.DialogHelper
import app.imageutil.FileCache
import app.imageutil.ToastHolder
import app.network.LoginResponseCallback
import app.util.DownloadUtils
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.EditActivity
import java.io.File
import kotlin.coroutines.suspendCoroutine

suspend fun exportPagesToPictures(activity: EditActivity) {
    if (!FileExporter.checkBradaRo(
            activity.supportFragmentManager,
            FuncFlows.DOC_MENU_SHARE
        )
    ) return
    // The coroutine waits here until the format dialog's callback resumes it with the chosen
    // format string.
    val imgtype: String = suspendCoroutine { continuation ->
        val formatFragment = FormatFragment()
        formatFragment.arguments = Bundle()
        DialogHelper.observeLayout(formatFragment)
        formatFragment.viewModel =
            ResultCallback(continuation, 3)
        DialogHelper.showDialog(formatFragment, activity.supportFragmentManager)
    }
    // The progress dialog appears only after the format has been chosen, so it is not on screen
    // during that first dialog.
    ProgressDialogHelper.show(activity)
    val fileInfo = FileCache.getFileInfo2(activity.fileSavePath)
    // The page count comes from a second dialog, whose callback resumes the coroutine with an Int.
    val pageCount: Int = suspendCoroutine { continuation ->
        val resultFragment = ResultFragment()
        resultFragment.viewModel =
            ResultCallback2(
                continuation,
                3
            )
        DialogHelper.showDialog(resultFragment, activity.supportFragmentManager)
    }

    val value = FileCache.fetchUri(fileInfo.fileUri)
    val result = FileExporter.exportPages(
        value,
        fileInfo.fileExt,
        pageCount,
        imgtype
    )
    // The downloads run one after another. Each iteration suspends until LoginResponseCallback
    // resumes it, so the next free path is looked up only after the previous file has been
    // written.
    for (s in result) {
        val outputPath: String = FileUtils.findAvailablePath(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/",
            fileInfo.fileName, imgtype
        )
        suspendCoroutine<Unit> { continuation ->
            DownloadUtils.downloadFile(
                s, File(outputPath),
                LoginResponseCallback(14, continuation, outputPath)
            )
        }
    }
    ToastHolder.confirmDialog(
        activity.supportFragmentManager,
        activity.getString(R.string.exported)
    )
}
