/*
 * Shows one PDF's pages in a three-column grid with a back button and two action buttons. onCreate
 * reads the "uri" extra, sets up the grid and buttons, then starts loadPages. loadPages copies the
 * file into cache, opens it on the IO dispatcher and hands it to the adapter, and the static
 * loadPages lets the handlers reload another URI the same way. The current document lives in
 * document and is closed when it is replaced or when the activity is destroyed.
 */
package com.velritec.pdf.ui.activity

import app.worker.AppConfig
import app.handlers.PageDeleteClickListener
import app.render.PdfPagesAdapter
import app.imageutil.ToastHolder
import app.imageutil.EditSource
import app.imageutil.FileCache
import app.imageutil.PdfOpener
import app.ui.base.ActivityCallback
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import bindings.PageDeleteBinding
import androidx.core.view.ViewCompat
import views.ParcelWriter

class PdfPageDeleteActivity : ActivityCallback() {

    lateinit var binding: PageDeleteBinding
    lateinit var adapter: PdfPagesAdapter
    /**
     * Holds the URI of the document being shown; set in onCreate and again by each loadPages call.
     */
    var sourceUri: Uri? = null
    @JvmField
    var document: EditSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageDeleteBinding.inflate(layoutInflater)
        app.util.AppHelpers.p(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, AppConfig(12))
        setContentView(binding.root)

        val res: Uri? = intent.getParcelableExtra("uri")
        // Without a uri the activity keeps a bare layout, with no insets, adapter or listeners set
        // up.
        if (res == null) {
            return
        }

        sourceUri = res

        // 系统栏边距
        ParcelWriter.applyInsetsPadding(binding.root, 0, 2, 3)
        ParcelWriter.applyEdgePadding(binding.buttonContainer, 1)
        ParcelWriter.setLightStatusBar(this, false)

        // 内容、控件绑定
        adapter = PdfPagesAdapter(6)

        // Three pages per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rvPages.layoutManager = gridLayoutManager
        binding.rvPages.adapter = adapter

        // The three buttons share one listener class, distinguished by the integer passed with the
        // activity.
        binding.backButton.setOnClickListener(PageDeleteClickListener(this, 0))

        binding.setBnt.setOnClickListener(PageDeleteClickListener(this, 1))

        binding.reBnt.setOnClickListener(PageDeleteClickListener(this, 2))

        lifecycleScope.launch { loadPages(res) }
    }

    private suspend fun loadPages(uri: Uri) {
        // Copying and opening both run on IO; the result is applied back on the main thread.
        val newDocument = withContext(Dispatchers.IO) {
            PdfOpener(File(FileCache.copyUriToCachePath(uri)), "", 0, this@PdfPageDeleteActivity).open()
        }
        sourceUri = uri

        // 先关闭旧的文档实例
        document?.close()
        document = newDocument

        // 将文档对象传递给适配器
        adapter.setDocument(newDocument)

    }

    override fun onDestroy() {
        super.onDestroy()
        // 未传入 uri 时适配器不会被创建
        if (::adapter.isInitialized) {
            adapter.release()
        }
        document?.close()
    }

    companion object {
        const val zeroValue = 0

        /** Opens uri and shows its pages in activity; called from the handlers. */
        @JvmStatic
        suspend fun loadPages(activity: PdfPageDeleteActivity, uri: Uri) {
            activity.loadPages(uri)
        }
    }
}
