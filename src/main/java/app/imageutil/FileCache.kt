/*
 * Manages the app's private store of user files: it copies content and file URIs into the cache,
 * writes decoded Base64 images and compressed bitmaps, downloads URLs and zips copied files. Cache
 * paths come from newCachePath (timestamp name) or cachePathFor (given name), both resolved by
 * FileUtils.getCachePath. A document is a directory from getCacheFile holding an origins folder
 * with the inputs and, for exportResults, a results folder; after that directory exists, any
 * failure deletes it and surfaces as CancellationException. download, downloadFile and fetchUri
 * turn callback-based helpers into suspend functions with suspendCoroutine.
 */
package app.imageutil

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import app.callback.ImageListCallback
import app.core.AppContext
import app.file.FileUtils
import app.file.MediaFiles
import app.model.DocBean
import Q6.c_2 as EditSource
import app.task.ListenerTask
import app.util.DownloadUtils
import com.priratra.globallibs.file.FileInfo
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.suspendCoroutine

object FileCache {

    /**
     * Root for the per-document directories made by getCacheFile; it sits under the internal files
     * dir, not the cacheDir that copyUriToCachePath writes to.
     */
    val baseDir: String = AppContext.context.filesDir.getAbsolutePath() + "/myfiles2"

    /**
     * Shared task runner, used only by fetchUri.
     */
    val executor: ListenerTask = ListenerTask.getInstance()

    /**
     * Decoding runs before the file is created, so malformed Base64 (IllegalArgumentException)
     * returns null without creating a file; an IOException from creating or writing the file also
     * returns null.
     */
    fun saveBase64Jpeg(base64: String): File? {
        val bytes: ByteArray
        val dest: File
        try {
            bytes = Base64.decode(base64, Base64.DEFAULT)
            dest = FileUtils.createRandomCacheFile("jpeg")

            FileOutputStream(dest).use { out ->
                out.write(bytes)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }
        return dest
    }

    fun getCacheFile(fileName: String): File? {
        // The name is appended to baseDir as given; FileUtils.makeUniqueDir decides what happens
        // if that directory already exists.
        return FileUtils.makeUniqueDir("$baseDir/$fileName")
    }

    fun getOriginsDir(dirPath: String?): File? {
        // Null or empty input returns null without touching the filesystem; callers turn that into
        // CancellationException.
        if (dirPath == null || dirPath.isEmpty()) return null
        return FileUtils.makeUniqueDir("$dirPath/origins")
    }

    suspend fun download(url: String?, name: String?): Any? {
        if (url == null) {
            throw CancellationException()
        }
        val path = if (name.isNullOrEmpty()) {
            newCachePath(getUrlExtension(url))
        } else {
            cachePathFor(name, getUrlExtension(url))
        }
        return downloadFile(url, path)
    }

    suspend fun downloadFile(url: String?, path: String): Any? {
        if (url == null) {
            throw CancellationException()
        }
        // Suspends until the JsBridge callback resumes the continuation, and returns whatever
        // value it resumes with; suspendCoroutine adds no timeout, so the caller waits as long as
        // the callback does.
        return suspendCoroutine { continuation ->
            DownloadUtils.downloadFile(
                url,
                File(path),
                JsBridge(continuation, path)
            )
        }
    }

    /** Copies every uri into the cache and zips the copies into a new cache file; returns its path. */
    fun zipUris(uris: Array<Uri>): String {
        return zipInto(newCachePath("zip"), uris)
    }

    /** Same as zipUris, into the cache file named after name. */
    fun zipUris(uris: Array<Uri>, name: String): String {
        return zipInto(cachePathFor(name, "zip"), uris)
    }

    private fun zipInto(path: String, uris: Array<Uri>): String {
        // Each uri is copied by copyUriToCachePath first, and file URIs are used in place. The
        // method returns path itself, not a check that the archive was written.
        val files = uris.map { File(copyUriToCachePath(it)) }
        val zipFile = t8.a_2(path)
        zipFile.m0 = true
        zipFile.a(files)
        return path
    }

    @JvmStatic
    fun newCachePath(ext: String): String {
        // Names come from the millisecond clock, so two calls with the same ext in the same
        // millisecond give the same path, e.g. 1234.jpeg.
        return FileUtils.getCachePath("${System.currentTimeMillis()}.$ext")
    }

    @JvmStatic
    fun cachePathFor(name: String, ext: String): String {
        // 'report' with 'zip' gives report.zip in the cache path; no check is made here for an
        // existing file of that name.
        return FileUtils.getCachePath("$name.$ext")
    }

    @Throws(IOException::class)
    fun resolveFileUri(uri: Uri): Uri {
        // content URIs pass through unchanged, file URIs are converted by
        // MediaFiles.getUriForFile, and any other scheme, or a file URI without a path, throws
        // IOException.
        when (uri.getScheme()) {
            "content" -> return uri
            "file" -> {
                val path = uri.getPath() ?: throw IOException()
                return MediaFiles.getUriForFile(File(path))
            }
            else -> throw IOException()
        }
    }

    @JvmStatic
    fun getFileInfo2(path: String): FileInfo {
        return FileUtils.getFileInfoFromPath(path)
    }

    @JvmStatic
    fun copyUriToCachePath(uri: Uri): String {
        // file URIs return their own path without copying, so the caller gets the original file,
        // not a copy.
        if (uri.getScheme() == "file") {
            return uri.getPath()!!
        }

        // The name is '<millis>-<display name without extension>', e.g. 1234-scan for scan.pdf; a
        // null display name gives the literal suffix 'null'.
        val outputFile = File(
            AppContext.context.cacheDir,
            "${System.currentTimeMillis()}-${getDisplayName(uri)?.substringBeforeLast('.')}"
        )
        // If openInputStream returns null, nothing is written but the path is still returned.
        AppContext.context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(4 * 1024)
                // Copies in 4 KB chunks until read returns -1 at end of stream.
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount == -1) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
        return outputFile.getPath()
    }

    fun getExtension(uri: Uri?): String? {
        // Three outcomes: null when the uri or its display name is null, an empty string when the
        // name has no dot, otherwise the text after the last dot, e.g. 'scan.v2.jpg' gives 'jpg'.
        val fileName = uri?.let { getDisplayName(it) }
        fileName?.let {
            val nameIndex = it.lastIndexOf(".")
            if (nameIndex == -1)
                return ""
            return it.substring(nameIndex + 1)
        }
        return null
    }

    fun getDisplayName(uri: Uri): String? {
        when (uri.getScheme()) {
            "content" -> {
                // Queries all columns but reads only _display_name from the first row; a null
                // cursor, an empty cursor or a missing column gives null.
                val cursor = AppContext.context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    val nameIndex = it.getColumnIndex("_display_name")
                    if (nameIndex != -1 && it.moveToFirst()) {
                        // File(name).name keeps only the last path component if the provider
                        // reports a name containing slashes.
                        return it.getString(nameIndex)?.let { name -> File(name).name }
                    }
                }
                return null
            }

            "file" -> return uri.getLastPathSegment()
            else -> return null
        }
    }

    fun getUrlExtension(url: String): String {
        var cleanUrl = url
        val queryIndex = cleanUrl.indexOf('?')
        if (queryIndex != -1) {
            cleanUrl = cleanUrl.substring(0, queryIndex)
        }

        val pathSegments = cleanUrl.split('/')
        val reversed = pathSegments.listIterator(pathSegments.size)

        // Segments are scanned from the end and empty ones skipped, so a trailing slash still
        // finds the real last segment: "h/a.pdf/" gives "pdf".
        while (reversed.hasPrevious()) {
            val segment = reversed.previous()
            if (segment.isNotEmpty()) {
                val dotIndex = segment.lastIndexOf('.')
                return if (dotIndex != -1) {
                    segment.substring(dotIndex + 1)
                } else {
                    ""
                }
            }
        }
        // Reached only when every segment is empty, e.g. for '' or '///'.
        throw NoSuchElementException("List contains no element matching the predicate.")
    }

    @Throws(IOException::class)
    @JvmStatic
    fun readText(uri: Uri, charsetName: String): String {
        var inputStream: InputStream? = null
        var reader: BufferedReader? = null
        try {
            inputStream = AppContext.context.contentResolver.openInputStream(uri)
            // Any exception, including an unsupported charset or a null stream from
            // openInputStream, is printed and yields an empty string instead of being thrown.
            reader = BufferedReader(InputStreamReader(inputStream, charsetName))
            val textBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Every line gets a trailing '\n', so '\r\n' endings become '\n' and text without
                // a final newline gains one.
                textBuilder.append(line)
                textBuilder.append("\n")
            }
            return textBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing the reader also closes the stream; the second close covers the case where
            // the reader was never built.
            reader?.close()
            inputStream?.close()
        }
        return ""
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap): File? {
        var dest: File? = null

        val imagePath = newCachePath("jpeg")
        dest = File(imagePath)
        try {
            FileOutputStream(dest).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return dest
    }

    @JvmStatic
    fun exportPdf(document: EditSource, name: String): DocBean {
        val dest: File
        try {
            dest = getCacheFile(name) ?: throw CancellationException()
        } catch (e: Exception) {
            throw CancellationException()
        }
        try {
            val origin = getOriginsDir(dest.getPath()) ?: throw CancellationException()
            val output = origin.getPath() + "/" + name + ".pdf"
            val outputFile = File(output)

            val fos = FileOutputStream(outputFile)
            val bos = BufferedOutputStream(fos)
            document.save(bos)
            return DocBean(dest);
        } catch (e: Exception) {
            dest.deleteRecursively()
            throw CancellationException()
        }
    }

    /**
     * Inside the directory from getCacheFile, origins receives copies of uris and results receives
     * items. A single uri is saved as '<name>.<ext>'; otherwise the index is appended, so name
     * 'scan' with two jpg uris gives scan0.jpg and scan1.jpg. A null extension gives 'scan.null'.
     */
    suspend fun exportResults(
        name: String,
        uris: List<Uri>,
        items: List<String> = emptyList(),
        isImage: Boolean = true
    ): DocBean {
        val dest: File

        try {
            dest = getCacheFile(name) ?: throw CancellationException()
        } catch (e: Exception) {
            e.printStackTrace()
            throw CancellationException()
        }
        try {
            val origin = getOriginsDir(dest.getPath()) ?: throw CancellationException()
            // The results folder sits next to the origins folder inside the document directory
            val destPath = dest.getPath()
            val results = (if (!destPath.isNullOrEmpty()) FileUtils.makeUniqueDir("$destPath/results") else null)
                ?: throw CancellationException()

            uris.forEachIndexed { index, image ->
                val isSingle = uris.size == 1
                val ext = getExtension(image)
                val output = if (isSingle) {
                    "${origin.getPath()}/${name}.${ext}"
                } else {
                    "${origin.getPath()}/${name}${index}.${ext}"
                }
                copyUriToFile(image, output)
            }
            // With isImage, each item is a URL downloaded to result<i>.<url extension>, and each
            // download is awaited before the next; otherwise each item is text saved as
            // result<i>.txt.
            items.forEachIndexed { i, s ->
                if (isImage) {
                    val ext = getUrlExtension(s)
                    val output = "${results.getPath()}/result$i.$ext"
                    downloadFile(s, output)
                } else {
                    val output = "${results.getPath()}/result$i.txt"
                    writeText(s, output)
                }
            }

            return DocBean(dest);
        } catch (e: Exception) {
            e.printStackTrace()
            dest.deleteRecursively()
            throw CancellationException()
        }
    }

    @Throws(IOException::class)
    fun writeText(content: String, filePath: String) {
        // Overwrites any existing file as UTF-8. The parent directory must already exist, unlike
        // in copyUriToFile, which creates it.
        val file = File(filePath)
        FileOutputStream(file).use { fos ->
            fos.writer(Charsets.UTF_8).use { writer ->
                writer.write(content)
            }
        }
    }

    suspend fun fetchUri(uri: Uri): Any? {
        // Runs the FileUtils file-info task on the shared executor and suspends until
        // ImageListCallback resumes the continuation with a result.
        return suspendCoroutine { callback ->
            executor.execute(
                FileUtils.getFileInfoFromUri(uri),
                ImageListCallback(callback, 1)
            )
        }
    }

    @JvmStatic
    fun copyUriToFile(uri: Uri, outputFile: String) {
        // Missing parent directories are created first, and an existing file is overwritten. A
        // null input stream writes nothing and creates no file.
        val file = File(outputFile)
        file.parentFile?.mkdirs();
        AppContext.context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4 * 1024)
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount == -1) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }
}
