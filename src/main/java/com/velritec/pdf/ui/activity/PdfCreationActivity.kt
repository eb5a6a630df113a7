/*
 * Drives an images-to-PDF screen around a shared PdfCreationViewModel. onCreate adds uris from the
 * intent to selectedImages, navigates with action_open_images when there are some, and wires
 * buttons, a destination listener and one observer per view model value. onBackPressed routes
 * several destinations through explicit actions. In the companion, awaitResult polls the export
 * status, and saveUri exports under a chosen or generated name, posts event 810001 and closes.
 */
package com.velritec.pdf.ui.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.ActivityCallback
import app.dialog.ProgressDialogHelper
import a6.EventHub
import app.filelist.FileListBuilder
import app.bradaro.FuncFlows
import app.handlers.ActionCoroutine
import app.handlers.DelegatingObserver
import app.handlers.DestinationTabsListener
import app.handlers.NavigationClickListener
import app.handlers.PdfCreationClickListener
import app.handlers.ResetCounterCallback
import app.imageutil.FileCache
import app.intent.IntentExtras
import app.parcel.ParcelWriter
import app.pdf.EventHandler as ActivityResultCallback
import app.util.StringResources
import app.ui.binding.CoverLayoutBinding
import app.util.AppUtils
import app.util.AppHelpers
import com.velritec.pdf.R
import app.pdf.PdfExportViewModel as PdfCreationViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PdfCreationActivity : ActivityCallback() {
    /**
     * These are set in onCreate; onBackPressed and the companion functions read them, so using
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CoverLayoutBinding
    lateinit var navController: NavController
    lateinit var pdfCreationViewModel: PdfCreationViewModel


    override fun onBackPressed() {
        val currentId = navController.currentDestination?.id

        // Home, any unlisted destination and a null current destination fall to the default back
        // handling; template navigates with action_open_images instead of stepping back.
        when (currentId) {
            R.id.homeFragment -> {
                super.onBackPressed()
            }
            R.id.boundsFragment -> {
                navController.navigate(R.id.action_exit_bounds)
            }
            R.id.layoutFragment -> {
                navController.navigate(R.id.action_exit_layout)
            }
            R.id.templateFragment -> {
                navController.navigate(R.id.action_open_images)
            }
            R.id.paperSizeFragment -> {
                navController.navigate(R.id.action_exit_paper_size)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 启用全面屏模式
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = CoverLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pdfCreationViewModel = ViewModelProvider(this).get(PdfCreationViewModel::class.java)
        navController = (supportFragmentManager.findFragmentById(R.id.pdf_nav_host) as NavHostFragment).navController
        // From API 33, IntentExtras.getUris reads the extra; older versions cast each item of the
        // untyped array to Uri, and the result is null when "uris" is absent.
        val uris = if (Build.VERSION.SDK_INT >= 33) {
            IntentExtras.getUris(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayExtra("uris")?.map { it as Uri }?.toTypedArray()
        }

        // Appends rather than replaces; a missing or non-ArrayList value starts a new list.
        // Example: 2 held plus 3 passed gives 5. An empty array adds nothing and does not
        // navigate.
        uris?.let { parsedUris ->
            @Suppress("UNCHECKED_CAST")
            val current = pdfCreationViewModel.selectedImages.value as? ArrayList<Uri> ?: ArrayList()
            current.addAll(parsedUris)
            pdfCreationViewModel.selectedImages.value = current
        }

        if (uris != null && uris.isNotEmpty()) {
            navController.navigate(R.id.action_open_images)
        }

        ParcelWriter.applyInsets(binding.root as LinearLayout, 0, 2, 3)
        ParcelWriter.applyInsets(binding.contentLayout as LinearLayout, 1)
        ParcelWriter.setStatusBarStyle(this, false)

        // The seven options differ only in the index given to NavigationClickListener, 0 to 6; the
        // three actions pass 1, 2 and 0.
        binding.option1.setOnClickListener(NavigationClickListener(this, 0))
        binding.option2.setOnClickListener(NavigationClickListener(this, 1))
        binding.option3.setOnClickListener(NavigationClickListener(this, 2))
        binding.option4.setOnClickListener(NavigationClickListener(this, 3))
        binding.option5.setOnClickListener(NavigationClickListener(this, 4))
        binding.option6.setOnClickListener(NavigationClickListener(this, 5))
        binding.option7.setOnClickListener(NavigationClickListener(this, 6))
        binding.action1.setOnClickListener(PdfCreationClickListener(1))
        binding.action2.setOnClickListener(PdfCreationClickListener(2))
        binding.action3.setOnClickListener(PdfCreationClickListener(0))
        FileListBuilder.bindFlow(binding.createButton, FuncFlows.PDF_CREATE_SHARE, ActionCoroutine(this, null, 0))

        navController.addOnDestinationChangedListener(DestinationTabsListener(this, 1))

        // Five Flow values go through asLiveData, while selectedImages is LiveData already; each
        // observer follows this activity's lifecycle and has its own ResetCounterCallback index, 0
        // to 5.
        pdfCreationViewModel.autoPageSize.asLiveData().observe(this, DelegatingObserver(ResetCounterCallback(this, 0), 0))
        pdfCreationViewModel.pageSizeMode.asLiveData().observe(this, DelegatingObserver(ResetCounterCallback(this, 1), 0))
        pdfCreationViewModel.layoutMode.asLiveData().observe(this, DelegatingObserver(ResetCounterCallback(this, 2), 0))
        pdfCreationViewModel.templateType.asLiveData().observe(this, DelegatingObserver(ResetCounterCallback(this, 3), 0))
        pdfCreationViewModel.selectedImages.observe(this, DelegatingObserver(ResetCounterCallback(this, 4), 0))
        pdfCreationViewModel.imageScale.asLiveData().observe(this, DelegatingObserver(ResetCounterCallback(this, 5), 0))

        registerListener(810013, ActivityResultCallback(2, this))
    }

    companion object {
        const val DEFAULT_STATE = 0

        // 轮询导出状态：1 时等待，2 时返回输出结果，其余情况提示错误
        @JvmStatic
        suspend fun PdfCreationActivity.awaitResult(): Any? {
            // Checks every 500 ms and loops while the status stays 1. Example: statuses 1, 1, 2
            // return outputFile after about one second; a null status takes the error branch.
            while (true) {
                when (pdfCreationViewModel.exportStatus.value) {
                    1 -> delay(500L)
                    2 -> return pdfCreationViewModel.outputFile
                    else -> {
                        // Either way the result is null; isEmptySelection decides only whether
                        // err_error or err_pdf is passed to AppHelpers.r.
                        when {
                            pdfCreationViewModel.isEmptySelection() ->
                                AppHelpers.r(R.string.err_error)
                            else ->
                                AppHelpers.r(R.string.err_pdf)
                        }
                        return null
                    }
                }
            }
        }

        @JvmStatic
        suspend fun PdfCreationActivity.saveUri(uri: Uri) {
            // The dialog shows 50 before the export and 100 after it, and the 200 ms delay holds
            // it at 100 before dismissal.
            ProgressDialogHelper.show(this)
            ProgressDialogHelper.setProgress(50)

            // Only an empty name is replaced; it becomes the s_merged_pdf_base string, a space and
            // the current time as yyyy-MM-dd-HH-mm-ss in the default locale, then goes through
            // AppUtils.filterFileName. The !! throws if the lookup returns null.
            val fileName = if (pdfCreationViewModel.fileName.isEmpty()) {
                val baseName = StringResources.getString(R.string.s_merged_pdf_base)!!
                val date = Date()
                val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
                val formattedDate = format.format(date)
                val tempFile = "$baseName $formattedDate"
                AppUtils.filterFileName(tempFile)
            } else {
                pdfCreationViewModel.fileName
            }

            // The list built from the uri is handed to FileCache.exportResults together with
            // fileName.
            val exports = FileListBuilder.fromUri(uri)
            FileCache.exportResults(fileName, exports)

            ProgressDialogHelper.setProgress(100)
            delay(200L)

            ProgressDialogHelper.dismiss()
            EventHub.get().post(810001)
            setResult(RESULT_FIRST_USER)
            finish()
        }
    }
}
