package app.handlers

import android.net.Uri
import app.file.FileUtils
import com.priratra.globallibs.file.FileInfo
import com.velritec.pdf.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine block that does something with the pictures a screen returned to MainActivity;
 * run says what.
 */
abstract class ImportTask(
    @JvmField val activity: MainActivity,
    @JvmField val uris: ArrayList<Uri>
) : Function2<Any?, Any?, Any?> {

    /**
     * first, the scope, is unused; second must be the Continuation, and COROUTINE_SUSPENDED is
     * returned while run waits.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::run.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    /**
     * Runs inside the coroutine invoke starts, so it may suspend.
     */
    abstract suspend fun run()

    /** The returned pictures as file infos, for the conversions. */
    fun fileInfos(): ArrayList<FileInfo> = ArrayList(uris.map { FileUtils.getFileInfoFromUri(it) })
}
