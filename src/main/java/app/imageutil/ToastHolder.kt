/*
 * Shows toasts and confirm, wait and text-input dialogs from coroutines, and imports a Uri into a
 * cache file or a DocBean. The companion keeps one shared lastToast so each new toast cancels the
 * previous one, and posts to the main looper when called from another thread. The confirm and
 * input dialogs suspend until their callback resumes the continuation. The three export methods
 * share one pattern: import on the IO dispatcher, toast and throw CancellationException on a null
 * import or an IOException, and close the imported source in finally.
 */
package app.imageutil

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.callback.ToastCallback
import app.callback.ValueCallback2
import app.core.AppContext
import app.dialog.InputDialogFragment
import app.dialog.ProgressDialogHelper
import app.dispatch.RefreshTask
import app.error.AppError
import app.model.DocBean
import app.util.StringResources
import app.ui.DialogFactory
import app.util.AppUtils
import app.error.ErrorTexts
import com.velritec.pdf.R
import Q6.c_2
import V6.a_2
import V6.k_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

class ToastHolder {
    companion object {
        /**
         * Cancels the previous toast on the calling thread; off the main thread ToastRunnable
         * builds the new toast later, so lastToast is stored only on the main-thread path here.
         */
        fun showToastRes(resId: Int) {
            lastToast?.cancel()
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val toast = Toast.makeText(AppContext.context, resId, Toast.LENGTH_SHORT)
                toast.show()
                lastToast = toast
            } else {
                Handler(Looper.getMainLooper()).post(ToastRunnable(resId))
            }
        }

        fun showToastText(text: String) {
            lastToast?.cancel()
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val toast = Toast.makeText(AppContext.context, text, Toast.LENGTH_SHORT)
                toast.show()
                lastToast = toast
            } else {
                Handler(Looper.getMainLooper()).post(RefreshTask(18, text))
            }
        }

        @JvmField
        var lastToast: Toast? = null

        /** The shared holder under the name Java callers pass to [showMessage]. */
        @JvmField
        val INSTANCE = ToastHolder()

        /** Shows the string resource as a toast, replacing the holder's previous one. */
        @JvmStatic
        fun showMessage(holder: ToastHolder, @StringRes resId: Int) {
            holder.showError(AppContext.context.getString(resId))
        }
        /**
         * instance and messenger are separate holders, but showError keeps no per-instance state,
         * so the choice of holder does not change what is shown.
         */
        val instance = ToastHolder()
        val messenger = ToastHolder()
        fun reportResult(result: Any?) {
            messenger.showError(result)
        }

        /** Shows the message for a result or an error, as showError does. */
        @JvmStatic
        fun show(result: Any?) {
            messenger.showError(result)
        }

        suspend fun confirmDialog(
            fragmentManager: FragmentManager,
            text: String,
            cancelable: Boolean = true,
        ): Boolean {

            // Suspends until ToastCallback resumes the continuation with the user's choice;
            // cancelable goes to that callback, not to the dialog.
            return suspendCoroutine { cont ->
                val dialog = DialogFactory.newConfirmDialog(
                    StringResources.getString(R.string.tip),
                    text,
                    StringResources.getString(R.string.confirm),
                    20,
                )
                dialog.onResult = ToastCallback(cont, cancelable, 1)
                DialogHelper.showDialog(dialog, fragmentManager)
            }

        }

        /** Shows a wait dialog with the text; it closes when the calling coroutine ends. */
        suspend fun showWaitDialog(fragmentManager: FragmentManager, text: String) {
            val dialog = WaitDialogFragment()
            // The text reaches the dialog only through its arguments Bundle, which the fragment
            // framework keeps across recreation.
            dialog.arguments = Bundle().apply { putString("text", text) }
            DialogHelper.showDialog(dialog, fragmentManager)
            // Returns at once; the completion handler may run on any thread, so dismissal is
            // posted to the main looper, and with no Job in the context the dialog is not closed
            // here.
            coroutineContext[Job]?.invokeOnCompletion {
                Handler(Looper.getMainLooper()).post { dialog.finish() }
            }
        }

        suspend fun exportToUri(uri: Uri, activity: FragmentActivity? = null): c_2? = withContext(Dispatchers.IO) {
            // Callers treat a null result as an import failure.
            UriImportTask(uri, activity)(this)
        }
    }

    suspend fun promptText(
        fragmentManager: FragmentManager,
        @StringRes titleRes: Int,
        defaultText: String? = null,
    ): String = withContext(Dispatchers.Main) {
        // Dialogs are shown on the main thread, hence the Main dispatcher; a destroyed manager
        // cannot show one, so the coroutine is cancelled instead.
        if (fragmentManager.isDestroyed) throw CancellationException()

        suspendCoroutine { cont ->
            val title = AppContext.context.getString(titleRes)
            val dialog = InputDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("hint", null)
            bundle.putString("defaultText", defaultText)
            bundle.putString("cancel", null)
            bundle.putString("ok", null)
            bundle.putBoolean("notNull", true)
            dialog.arguments = bundle
            DialogHelper.applyMaterialDialogStyle(dialog)
            // The coroutine resumes only when ValueCallback2 delivers the entered text.
            dialog.resultTask = ValueCallback2(cont, 3)
            DialogHelper.showDialog(dialog, fragmentManager)
        }
    }

    fun showError(it: Any?) {
        when (it) {
            is Int -> {
                // Recurses into the String branch, so 42 becomes the toast text errcode:42.
                showError("errcode:$it")
            }

            is String -> {
                showToastText(it)
            }

            is AppError -> {
                // A non-empty message wins; otherwise the code decides: 0 shows unknown_err, 1
                // shows nothing, any other code goes through ErrorTexts.c to showToastRes.
                if (!AppUtils.isNullOrEmpty(it.msg)) {
                    showToastText(it.msg)
                } else {
                    when (AppError.codeOf(it)) {
                        0 -> {
                            showToastRes(R.string.unknown_err)
                        }

                        1 -> Unit
                        else -> {
                            showToastRes(ErrorTexts.c(AppError.codeOf(it)))
                        }
                    }
                }
            }

            else -> {
                // Values of any other type, null included, are mapped by AppError.codeOf with the
                // same rules as an AppError without a message.
                when (val code = AppError.codeOf(it)) {
                    0 -> {
                        showToastRes(R.string.unknown_err)
                    }

                    1 -> Unit
                    else -> {
                        showToastRes(ErrorTexts.c(code))
                    }
                }
            }
        }
    }

    /**
     * Returns a file Uri for a new cache path that the imported source writes into.
     */
    suspend fun exportPdfToUri(activity: FragmentActivity, uri: Uri): Uri {
        var exportSrc: c_2? = null
        try {
            exportSrc = exportToUri(uri, activity)
            if (exportSrc == null) {
                showToastRes(R.string.err_doc_import)
                // A CancellationException ends the calling coroutine as a normal cancellation,
                // after the toast has explained why.
                throw CancellationException()
            }
            exportSrc.n0 = true
            val outputPath = FileCache.newCachePath("pdf")
            exportSrc.F(BufferedOutputStream(FileOutputStream(File(outputPath))))
            return Uri.fromFile(File(outputPath))
        } catch (e: IOException) {
            showToastRes(R.string.scan_read_failed)
            throw CancellationException()
        } finally {
            // Runs on success and on every failure path, so the source is closed even after the
            // early cancellation.
            exportSrc?.close()
        }
    }

    suspend fun exportArchive(activity: FragmentActivity, uri: Uri): DocBean {
        var exportSrc: c_2? = null
        try {
            // reset runs in finally, so the progress dialog is cleared on success, on the
            // cancellation paths and on outside cancellation.
            ProgressDialogHelper.show(activity)
            exportSrc = exportToUri(uri, activity)
            if (exportSrc == null) {
                showToastRes(R.string.err_doc_import)
                throw CancellationException()
            }
            exportSrc.n0 = true
            // Two archives made within the same second get the same base name.
            val fileName = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss", Locale.getDefault()
            ).format(Date())
            // The !! throws NullPointerException if the lookup returns null; that is not an
            // IOException, so it escapes without the read-failed toast, but finally still runs.
            return FileCache.exportPdf(exportSrc, AppUtils.filterFileName("${StringResources.getString(R.string.archive)!!} $fileName"))
        } catch (e: IOException) {
            showToastRes(R.string.scan_read_failed)
            throw CancellationException()
        } finally {
            exportSrc?.close()
            ProgressDialogHelper.reset()
        }
    }

    suspend fun exportDocument(activity: FragmentActivity, uri: Uri): DocBean  {
        var exportSrc: c_2? = null
        try {
            ProgressDialogHelper.show(activity)
            // Unlike the other two exports, this import runs without the activity, and n0 is not
            // set.
            exportSrc = exportToUri(uri)
            if (exportSrc == null) {
                showToastRes(R.string.err_doc_import)
                throw CancellationException()
            }
            // The prompt appears while the progress dialog is still up; if the manager is
            // destroyed, promptText cancels and finally still closes the source.
            val title: String = promptText(activity.supportFragmentManager, R.string.doc_title)
            exportSrc.B(k_2().apply {
                this.c = ""
                this.d = title
                this.a = 128.toShort()
                this.b = a_2().apply {  }
            })

            val fileName = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss", Locale.getDefault()
            ).format(Date())

            return FileCache.exportPdf(exportSrc, AppUtils.filterFileName("${StringResources.getString(R.string.document)!!} $fileName"))
        } catch (e: IOException) {
            showToastRes(R.string.scan_read_failed)
            throw CancellationException()
        } finally {
            exportSrc?.close()
            ProgressDialogHelper.reset()
        }

    }
}
