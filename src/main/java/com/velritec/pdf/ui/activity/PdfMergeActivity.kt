/*
 * Runs the screen where PDFs are gathered for merging, keeping each opened document alongside a
 * list entry for it. A file can arrive through the "uri" intent extra at creation, or later
 * through the static addMergeItem that the handlers call. Both paths reach the instance
 * addMergeItem, which copies the file into cache, opens it off the main thread and appends to both
 * lists. The list view is fed through itemsLiveData, whose observer is registered in onCreate, and
 * the open documents are closed in onDestroy. Button presses, list item deletion, permission
 * results and activity results are passed to separate handler objects.
 */
package com.velritec.pdf.ui.activity

import com.velritec.pdf.R
import app.handlers.MergeClickListener
import app.handlers.MergeListSetup as MergeListBlock
import app.handlers.ObserverFunctionAdapter as ObserverAdapter
import app.imageutil.EditSource
import databinding.CropBinding
import logging.AppLog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.velritec.pdf.data.bean.PdfMergeItem
import com.priratra.globallibs.file.FileInfo
import app.ui.base.ActivityCallback as ActivityRef
import app.dialog2.FolderPickerDialog
import app.dialog2.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.file.FileUtils
import app.imageutil.FileCache
import app.imageutil.PdfOpener
import adapter.AdapterAccess
import app.ui.handlers.UiCallback as ItemsChangedBlock
import app.permission.PermissionResultTask
import views.ParcelWriter
import java.io.File
import java.util.ArrayList

// 文件合并功能
class PdfMergeActivity : ActivityRef() {
    /**
     * Assigned first thing in onCreate; every later view access depends on it.
     */
    lateinit var binding: CropBinding
    // 已打开的文档
    @JvmField
    val openDocuments = ArrayList<EditSource>()
    // 已选定的文件
    @JvmField
    val mergeItems = ArrayList<PdfMergeItem>()
    // 列表数据管理
    @JvmField
    val itemsLiveData: MutableLiveData<ArrayList<PdfMergeItem>> =
        MutableLiveData(mergeItems)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropBinding.inflate(layoutInflater)
        app.util.AppHelpers.p(window, false)
        setContentView(binding.root)

        // 文件选择返回
        val res: Uri? = intent.getParcelableExtra("uri")
        // The intent extra is optional; without it the list starts empty.
        res?.let {
            val fileInfo = FileUtils.getFileInfoFromUri(it)
            // addMergeItem suspends and shows a dialog, so it runs in lifecycleScope, which
            // cancels it if the activity is destroyed.
            lifecycleScope.launch {
                addMergeItem(fileInfo)
            }
        }

        // 系统栏边距
        ParcelWriter.applyInsetsPadding(binding.root, 0, 2, 3)
        ParcelWriter.applyEdgePadding(binding.root2, 1)
        ParcelWriter.setLightStatusBar(this, false)

        // 内容、控件绑定
        AdapterAccess.configureLayout(binding.list, 15)
        AdapterAccess.setup(binding.list, MergeListBlock(this, 0))

        // The four buttons share one listener class, told apart only by the integer passed with
        // the activity.
        val onBack = MergeClickListener(this, 0)
        binding.backBnt.setOnClickListener(onBack)

        val onPdfAddItem = MergeClickListener(this, 1)
        binding.addBnt.setOnClickListener(onPdfAddItem)

        val onPdfMerge = MergeClickListener(this, 2)
        binding.ok.setOnClickListener(onPdfMerge)

        val onPdfClear = MergeClickListener(this, 3)
        binding.clearBnt.setOnClickListener(onPdfClear)

        // Clicks on an item's delete view go to the same list handler class used for the list
        // setup above, but with 1 instead of 0.
        AdapterAccess.adapterOf(binding.list)
            .onClick(intArrayOf(R.id.item_merge_delete), MergeListBlock(this, 1))

        // The observer is bound to this activity's lifecycle, so it only fires while the activity
        // is started and is removed on destroy.
        itemsLiveData.observe(this, ObserverAdapter(ItemsChangedBlock(1, this), 1))
    }

    suspend fun addMergeItem(fileInfo: FileInfo) {
        try {
            // The dialog is dismissed in finally, so it closes on success, on a null document, and
            // when copying or opening throws.
            LoadingDialog.show(this@PdfMergeActivity)
            // 打开一个新的 PDF 文件
            val localPath = withContext(Dispatchers.IO) {
                // The content URI is copied to a local cache path because the opener takes a File;
                // both calls run on IO so neither blocks the main thread.
                FileCache.copyUriToCachePath(fileInfo.fileUri)
            }
            // If open yields null the method returns early, leaving both lists unchanged.
            val document =
                withContext(Dispatchers.IO) {
                    PdfOpener(
                        File(localPath),
                        "",
                        0,
                        this@PdfMergeActivity
                    ).open()
                } ?: return

            val item = PdfMergeItem(fileInfo)
            // Both lists are appended here together, only after a successful open, so they grow in
            // step with one document per entry.
            openDocuments.add(document)
            mergeItems.add(PdfMergeItem(fileInfo))
            // Reassigning the same list instance still notifies observers, because setValue
            // dispatches on every call; this runs on the main thread because withContext has
            // returned there.
            itemsLiveData.value = mergeItems
        } finally {
            LoadingDialog.postDismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every document opened by addMergeItem; the list holds them until this point.
        openDocuments.forEach { it.close() }
    }

    /**
     * 申请权限回调方法
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The permission result is wrapped with the activity and posted through AppLog before the
        // superclass call.
        AppLog.post(PermissionResultTask(this, requestCode, permissions, grantResults))
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * onActivityResult方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results go to the folder picker dialog's handler after the superclass has seen
        // them.
        FolderPickerDialog.handleActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        const val zeroValue = 0

        /** Adds a picked PDF to the list of activity; called from the handlers. */
        @JvmStatic
        suspend fun addMergeItem(activity: PdfMergeActivity, fileInfo: FileInfo) {
            activity.addMergeItem(fileInfo)
        }
    }
}
