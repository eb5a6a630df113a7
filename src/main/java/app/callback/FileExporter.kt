package app.callback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.ToolsDialogFragment
import app.file.FileUtils
import app.dispatch2.TaggedDelegate
import app.file.MediaFiles
import app.handlers.sendRequest
import app.imageutil.EditSource
import app.imageutil.DialogHelper
import app.imageutil.FileCache
import app.imageutil.ToastHolder
import app.model.DocBean
import app.pdf.ProStatusHolder
import app.result.DownloadCallback
import app.service.AppTasks
import app.util.AppUtils
import com.priratra.globallibs.file.FileInfo
import com.velritec.pdf.R
import com.tom_roush.pdfbox.rendering.PDFRenderer
import com.velritec.pdf.data.bean.BradaRoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import listener.ResponseListener
import prefs.PrefsHelper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Feature gates (permissions, login, premium / free uses of a [BradaRoBean] flow), conversions
 * through the backend, exports, saves and shares.
 */
object FileExporter {

    /**
     * Gives every permission request its own registry key, so two requests never share a
     * registration.
     */
    private val requestSeq = AtomicInteger()

    // ---- gates ----

    @JvmStatic
    suspend fun checkBradaRo(fm: FragmentManager, flow: BradaRoBean): Boolean = runBradaRo(fm, flow, true) == true

    /**
     * Same as checkBradaRo and startFlow: a free use is counted when one is taken.
     */
    @JvmStatic
    suspend fun checkFlow(fm: FragmentManager, flow: BradaRoBean): Boolean = runBradaRo(fm, flow, true) == true

    @JvmStatic
    suspend fun startFlow(fm: FragmentManager, flow: BradaRoBean): Boolean = runBradaRo(fm, flow, true) == true

    /** Only the permission and login part of the flow; no free use is counted. */
    @JvmStatic
    suspend fun checkPermission(fm: FragmentManager, flow: BradaRoBean): Boolean = runBradaRo(fm, flow, false) == true

    /**
     * Runs the flow's checks in order: permissions, login, then premium (a free use is taken when
     * [countUse] is set and the user is not premium). Any refusal returns false.
     */
    suspend fun runBradaRo(host: Any?, bean: Any?, countUse: Boolean): Any? {
        // Wrong argument types refuse the flow instead of throwing.
        val fm = host as? FragmentManager ?: return false
        val flow = bean as? BradaRoBean ?: return false
        // A destroyed manager can no longer show the login sheet or the paywall.
        if (fm.isDestroyed) return false
        // The permission request needs the hosting activity. Without one the flow is refused.
        val activity = activityOf(fm) ?: return false
        if (flow.permissions.isNotEmpty() && !requestPermissions(activity, flow.permissions.toTypedArray())) {
            return false
        }
        // A signed-out user gets the login sheet; closing it without signing in refuses the flow.
        if (flow.needLogin && !ConditionGate.awaitCondition(fm, false)) {
            return false
        }
        // A null premium status counts as not premium, because only TRUE passes.
        if (!flow.needVip || java.lang.Boolean.TRUE == ProStatusHolder.vipStatus.value) return true
        // The count is per freeKey, so flows that share a key share their free uses. With
        // freeTimes 3, uses 0, 1 and 2 pass, and the fourth call opens the paywall.
        val key = "free_times_" + flow.freeKey
        val used = PrefsHelper.getPrefs().getInt(key, 0)
        // A negative count means the flow has no limit for free users.
        if (flow.freeTimes < 0 || used < flow.freeTimes) {
            // commit writes at once, so the use is stored before the flow goes on. Unlimited flows
            // and checks without countUse never count a use.
            if (countUse && flow.freeTimes >= 0) PrefsHelper.edit().putInt(key, used + 1).commit()
            return true
        }
        // Out of free uses: the paywall opens, and only a purchase made there lets the flow on.
        return suspendCoroutine<Boolean> { cont ->
            val paywall = ToolsDialogFragment()
            paywall.arguments = Bundle()
            DialogHelper.observeLayout(paywall)
            paywall.callback = ActionCallback(cont, 2)
            DialogHelper.showDialog(paywall, fm)
        }
    }

    private fun activityOf(fm: FragmentManager): FragmentActivity? {
        // When an attached fragment already knows the activity, the probe below is not needed.
        fm.fragments.firstOrNull { it.activity != null }?.let { return it.activity }
        // A fragment added to the manager for a moment tells which activity hosts it.
        val probe = Fragment()
        return try {
            // commitNow attaches the probe before activity is read. AllowingStateLoss lets this
            // work after the state is saved.
            fm.beginTransaction().add(probe, "flow_probe").commitNowAllowingStateLoss()
            val activity = probe.activity
            // The probe is removed at once, so the manager is left as it was.
            fm.beginTransaction().remove(probe).commitNowAllowingStateLoss()
            activity
        } catch (e: IllegalStateException) {
            null
        }
    }

    private fun activityOf(context: Context?): FragmentActivity? {
        var ctx = context
        // Unwraps the context chain. An application or service context gives null.
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    /** Asks for the permissions that are not granted yet; true when all of them are granted. */
    @JvmStatic
    suspend fun requestPermissions(context: Context, permissions: Array<String>): Boolean {
        // Only permissions not granted yet are asked for. An empty array returns true.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        // A context without a FragmentActivity behind it cannot ask, so the check fails.
        val activity = activityOf(context) ?: return false
        // The result registry is registered and launched on the main thread.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Boolean> { cont ->
                val key = "file_exporter_permissions_" + requestSeq.incrementAndGet()
                // Held in a variable so the result callback can unregister its own registration.
                // It is set before launch, so it is present when the answer arrives.
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                val registered = activity.activityResultRegistry.register(
                    key,
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    // A cancelled caller is not resumed. The answer is true only when every asked
                    // permission was granted.
                    if (cont.isActive) cont.resume(result.values.all { it })
                }
                launcher = registered
                registered.launch(missing.toTypedArray())
            }
        }
    }

    // ---- backend ----

    // The backend commands named here only: text recognition, pictures to Word/Excel ("img2" and
    // the extension), document pages to pictures, the smart picture and the online editor's address.
    private const val OCR = "ocr"
    /**
     * The extension is appended, so "docx" gives the command "img2docx".
     */
    private const val IMAGES_TO = "img2"
    private const val DOC_TO_IMAGES = "oo_doc2img"
    private const val SMART_IMAGE = "img_smart"
    private const val EDITOR = "oo_editor"

    /** Runs a server command; its "result" is the answer. A failure has been shown and cancels the caller. */
    private suspend fun command(command: String, params: HashMap<String, Any?>): String {
        val result: String? = suspendCoroutine { cont ->
            AppTasks.getInstance().sendRequest(command, params) { cont.resume(it) }
        }
        // A null answer means the failure was already shown. Throwing CancellationException stops
        // the caller as cancelled, with no second error.
        return result ?: throw CancellationException()
    }

    /** Runs a server command whose answer [listener] reads. */
    private fun send(command: String, params: HashMap<String, Any?>, listener: ResponseListener) {
        AppTasks.getInstance().execute(command, params, object : DownloadCallback {
            override fun onSuccess(value: Any?) = listener.onSuccess(value)

            override fun onFailure(error: Any?) = listener.onError(error)
        })
    }

    /** Runs a server task on an uploaded file and returns its result, the result file's address. */
    suspend fun processText(command: String?, url: String?, type: Comparable<*>?): Any? {
        // Without a command or an address the caller is cancelled.
        if (command == null || url == null) throw CancellationException()
        val params = hashMapOf<String, Any?>("url" to url)
        // The type is sent only when given, and always as a string.
        if (type != null) params["type"] = type.toString()
        return command(command, params)
    }

    /** Uploads every file of [files] into [destination], in order; returns the destination. */
    suspend fun processCollection(files: Collection<*>?, destination: MutableCollection<Any?>?): Any? {
        // A null destination gets a new list, which is returned.
        val dest = destination ?: ArrayList()
        for (item in files ?: emptyList<Any?>()) {
            // Items that are neither FileInfo nor Uri are skipped. A failed upload adds null in
            // its place.
            val uri = when (item) {
                is FileInfo -> item.fileUri
                is Uri -> item
                else -> continue
            }
            dest.add(FileCache.fetchUri(uri)?.toString())
        }
        return dest
    }

    /** Text recognition of every file (read by OcrTextCallback), joined by blank lines. */
    suspend fun buildText(files: Any?): Any? {
        // Texts are joined with a blank line, so "a" and "b" give "a\n\nb". An empty first text
        // leaves no separator before the next.
        val builder = StringBuilder()
        @Suppress("UNCHECKED_CAST")
        val urls = processCollection(files as? Collection<*>, ArrayList()) as List<Any?>
        for (url in urls) {
            // Files are recognised one after another, in the order of the uploads.
            val text: String = suspendCoroutine { cont ->
                AppTasks.getInstance().execute(OCR, hashMapOf("url" to url), TaggedDelegate(15, OcrTextCallback(cont, 1)))
            }
            if (builder.isNotEmpty()) builder.append("\n\n")
            builder.append(text)
        }
        return builder.toString()
    }

    // ---- conversions ----

    /** Converts the PDF into [ext] on the server and keeps it, with the PDF, as a new document. */
    @JvmStatic
    suspend fun saveAs(context: Context, pdfUri: Uri, ext: String, filename: String) {
        // The converted file is kept as a new document, and nothing is returned.
        exportToUri(context, pdfUri, ext, filename)
    }

    suspend fun exportToUri(context: Any?, uri: Any?, ext: Any?, filename: Any?): Any? {
        val source = uri as? Uri ?: throw CancellationException()
        val url = FileCache.fetchUri(source)?.toString()
        // The extension goes to the server as the target type.
        val result = processText("pdf2doc_wps", url, ext as String) as String
        return FileCache.exportResults(filename as String, listOf(source), listOf(result))
    }

    @JvmStatic
    suspend fun convertToFile(context: Context, pdfUri: Uri, ext: String, filename: String) {
        // Same as saveAs with an extension.
        exportToUri(context, pdfUri, ext, filename)
    }

    /** Converts the document (Word, Excel, PowerPoint, text) into a PDF on the server and keeps both as a new document. */
    private suspend fun convertToPdf(uri: Uri, filename: String): DocBean {
        val url = FileCache.fetchUri(uri)
        // The server is told the source format from the file's extension.
        val from = FileUtils.getFileInfoFromUri(uri).fileExt
        val pdf = command("oo_doc2pdf", hashMapOf("url" to url, "from" to from, "to" to "pdf"))
        return FileCache.exportResults(filename, listOf(uri), listOf(pdf))
    }

    @JvmStatic
    suspend fun saveAs(context: Context, uri: Uri, filename: String) {
        // The same conversion as saveUriToFile and saveTimestamped.
        convertToPdf(uri, filename)
    }

    @JvmStatic
    suspend fun saveUriToFile(context: Context, uri: Uri, filename: String) {
        convertToPdf(uri, filename)
    }

    @JvmStatic
    suspend fun saveTimestamped(context: Context, pdfUri: Uri, filename: String) {
        convertToPdf(pdfUri, filename)
    }

    /** Images of all files converted into one [ext] ("docx", "xlsx") file; returns its URL. */
    @JvmStatic
    suspend fun exportToFile(files: ArrayList<FileInfo>, ext: String): String {
        @Suppress("UNCHECKED_CAST")
        val urls = processCollection(files, ArrayList()) as List<Any?>
        // All addresses go in one url parameter, separated by commas, such as "u1,u2".
        return processText(IMAGES_TO + ext, urls.joinToString(","), ext) as String
    }

    /** The recognised text of all files. */
    @JvmStatic
    suspend fun exportFiles(files: ArrayList<FileInfo>): String = buildText(files) as String

    /** Pages of an uploaded document as pictures of [imageType]; returns their URLs (read by ImageListCallback). */
    @JvmStatic
    suspend fun exportPages(url: Any?, ext: String, pageCount: Int, imageType: String): List<String> {
        val params = hashMapOf<String, Any?>(
            "url" to url?.toString(), "from" to ext, "to" to imageType, "pages" to pageCount
        )
        return suspendCoroutine { cont -> send(DOC_TO_IMAGES, params, ImageListCallback(cont, 0)) }
    }

    /** The smart-processed version of an uploaded picture, as base64 JPEG (read by ImageListCallback). */
    @JvmStatic
    suspend fun export(uploaded: Any?): String = suspendCoroutine { cont ->
        send(SMART_IMAGE, hashMapOf("url" to uploaded?.toString()), ImageListCallback(cont, 1))
    }

    @JvmStatic
    suspend fun compressToBase64(uploaded: Any?): String = export(uploaded)

    /** Uploads a file and asks the server for the address of its online editor. */
    @JvmStatic
    suspend fun uploadFile(fileInfo: FileInfo): String? {
        // A failed upload gives null instead of cancelling the caller.
        val url = FileCache.fetchUri(fileInfo.fileUri)?.toString() ?: return null
        return command(EDITOR, hashMapOf("url" to url, "name" to fileInfo.fileName, "ext" to fileInfo.fileExt))
    }

    @JvmStatic
    suspend fun exportFile(fileInfo: FileInfo): String? = uploadFile(fileInfo)

    /** Shares the PDF at [uri] from the editor. */
    @JvmStatic
    fun openInEditor(activity: Activity, uri: Uri) {
        // The file's name is used as the share title.
        export(activity, FileUtils.getFileInfoFromUri(uri).fileName, uri)
    }

    // ---- pictures ----

    /**
     * Renders every page of the PDF as [imageFormat] pictures; operation 1 keeps them as a new
     * document, 2 shares them.
     */
    @JvmStatic
    suspend fun exportImages(context: Context, pdfUri: Uri, operationType: Int, imageFormat: String) {
        writeToUri(context, pdfUri, operationType, imageFormat)
    }

    suspend fun writeToUri(context: Any?, uri: Any?, mode: Int, format: Any?): Any? {
        val ctx = context as? Context ?: throw CancellationException()
        val source = uri as? Uri ?: throw CancellationException()
        // Lowercased so that "PNG" matches. Without a format, pages become JPEG.
        val ext = (format as? String)?.lowercase() ?: "jpg"
        // "report.pdf" gives "report". With no display name the base is "pdf".
        val name = FileCache.getDisplayName(source)?.substringBeforeLast('.') ?: "pdf"
        val pages = withContext(Dispatchers.IO) { renderPages(source, ext) }
        // A PDF without pages cancels the caller, so nothing empty is kept.
        if (pages.isEmpty()) throw CancellationException()
        // Mode 2 makes one long picture of all pages, one under the other; mode 1 a picture per page.
        val images = if (mode == 2) listOf(withContext(Dispatchers.IO) { stackPages(pages, ext) }) else pages
        return FileCache.exportResults(AppUtils.sanitizeFileName(name), images.map { Uri.fromFile(it) })
    }

    private fun stackPages(pages: List<File>, ext: String): File {
        // Only the sizes are read here, so not all pages are in memory at once.
        val bounds = pages.map { page ->
            BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(page.path, it) }
        }
        // The width is the widest page and the height is the sum of the pages. Pages of 1000x1400
        // and 1200x1600 give 1200x3000, which is about 14 MB at 4 bytes per pixel.
        val long = Bitmap.createBitmap(bounds.maxOf { it.outWidth }, bounds.sumOf { it.outHeight }, Bitmap.Config.ARGB_8888)
        // White fill, so narrower pages leave white margins instead of transparent or black ones.
        long.eraseColor(Color.WHITE)
        val canvas = Canvas(long)
        var top = 0f
        for (page in pages) {
            // Pages are decoded and recycled one at a time, which keeps memory to one page next to
            // the long picture.
            val bitmap = BitmapFactory.decodeFile(page.path)
            canvas.drawBitmap(bitmap, 0f, top, null)
            top += bitmap.height
            bitmap.recycle()
        }
        // Any format other than png is written as JPEG.
        val file = FileUtils.createRandomCacheFile(if (ext == "png") "png" else "jpg")
        // PNG ignores the quality value. JPEG uses 95.
        FileOutputStream(file).use { long.compress(if (ext == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it) }
        long.recycle()
        return file
    }

    private fun renderPages(source: Uri, ext: String): List<File> {
        // PDFBox reads a file, so the content is first copied into the cache.
        val pdf = File(FileCache.copyUriToCachePath(source))
        val out = ArrayList<File>()
        val format = if (ext == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // use closes the document even when rendering throws.
        EditSource.load(pdf, "").use { document ->
            val renderer = PDFRenderer(document)
            for (i in 0 until document.numberOfPages) {
                // Scale 2 renders at twice 72 dpi, so an A4 page of 595x842 points becomes about
                // 1190x1684 pixels.
                val bitmap = renderer.renderImage(i, 2f)
                val file = FileUtils.createRandomCacheFile(if (ext == "png") "png" else "jpg")
                FileOutputStream(file).use { bitmap.compress(format, 95, it) }
                // Each bitmap is freed once written, so only one page is in memory.
                bitmap.recycle()
                out.add(file)
            }
        }
        return out
    }

    // ---- documents and sharing ----

    /** Shares the files, one directly and several together, under [title]. */
    @JvmStatic
    fun export(context: Context, title: String?, vararg files: Uri) {
        // Nothing is shared when no files are given.
        if (files.isEmpty()) return
        // Other apps are handed the files through the app's FileProvider, never as file:// uris.
        val uris = files.map { if (it.scheme == "file") MediaFiles.getUriForFile(File(it.path!!)) else it }
        val activity = activityOf(context) as Activity? ?: context as? Activity
        // A single file goes through shareUri when there is an activity to start from.
        if (uris.size == 1 && activity != null) {
            AppUtils.shareUri(activity, uris[0])
            return
        }
        val send = Intent(Intent.ACTION_SEND_MULTIPLE)
        // The files may be of different kinds, so any type is allowed.
        send.type = "*/*"
        send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        // Lets the receiving app read the content uris.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, title)
        // Starting an activity from a context that is not an activity needs a new task.
        if (activity == null) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    @JvmStatic
    fun shareUri(activity: Activity, uri: Uri) {
        AppUtils.shareUri(activity, uri)
    }

    /** Asks for a new name (starting from [desName], else the document's name) and renames the document. */
    @JvmStatic
    suspend fun exportFromDoc(fm: FragmentManager, docBean: DocBean, desName: String) {
        exportDocument(fm, desName, docBean)
    }

    suspend fun exportDocument(host: Any?, desName: Any?, doc: Any?): Any? {
        val fm = host as? FragmentManager ?: throw CancellationException()
        val docBean = doc as? DocBean ?: throw CancellationException()
        // An empty desName falls back to the document's own name.
        val current = (desName as? String)?.takeIf { it.isNotEmpty() } ?: docBean.name
        val name = AppUtils.sanitizeFileName(ToastHolder.instance.promptText(fm, R.string.doc_menu_rename, current))
        // An unchanged name returns the same document and renames nothing.
        if (name == docBean.name) return docBean
        val target = File(docBean.sessionId.parentFile, name)
        // A name already taken by another document is refused; the document keeps its name.
        if (name.isEmpty() || target.exists() || !docBean.sessionId.renameTo(target)) {
            ToastHolder.showToastRes(R.string.doc_rename_refused)
            throw CancellationException()
        }
        // The old DocBean still points at the old path. Callers use the returned one.
        return DocBean(target)
    }
}

/** Asks for the permissions this activity does not hold yet; true when all are granted. */
suspend fun FragmentActivity.requestPermissions(vararg permissions: String): Boolean =
    FileExporter.requestPermissions(this, arrayOf(*permissions))

/** The login and premium checks of [flow]; false when the user is refused. */
suspend fun FragmentManager.showPermissionDialog(flow: BradaRoBean): Boolean =
    FileExporter.runBradaRo(this, flow, true) == true
