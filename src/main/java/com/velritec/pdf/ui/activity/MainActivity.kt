package com.velritec.pdf.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ProgressDialogHelper
import app.handlers.ActivityResultHandler
import app.handlers.DestinationTabsListener
import app.handlers.NavButtonClickListener
import app.handlers.EditorLaunchTask
import app.handlers.exportPdfImagesJob
import app.handlers.importIntentFile
import app.handlers.saveDocxJob
import app.handlers.savePptxJob
import app.handlers.saveTimestampedJob
import app.handlers.saveUriToFile
import app.launcher.ResultLauncher
import app.model.DocBean
import app.pdf.FileListViewModel
import app.ui.base.ActivityCallback
import com.velritec.pdf.App
import com.velritec.pdf.R
import host.ActivityHost
import host.DocMenuHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tasks.CallbackAdapter
import views.MainBinding

/**
 * The main screen: four bottom tabs (home, documents, tools, me) over one navigation graph. It
 * owns the result launchers of the screens it starts and the document actions that the tabs and
 * menus ask for.
 */
class MainActivity : ActivityCallback(), ActivityHost, DocMenuHost {
    lateinit var binding: MainBinding
    lateinit var navController: NavController
    lateinit var docViewModel: FileListViewModel

    /** Merge, page delete and PDF creation: their result reloads the document list. */
    @JvmField
    var activityLauncher: androidx.activity.result.ActivityResultLauncher<Any>? = null

    /** Album and camera capture: the pictures that come back are saved as a document. */
    @JvmField
    var resultLauncher: androidx.activity.result.ActivityResultLauncher<Any>? = null

    /** Text recognition. */
    @JvmField
    var ocrLauncher: ResultLauncher? = null

    @JvmField
    var mergeLauncher: ResultLauncher? = null

    /** Picture to Word. */
    @JvmField
    var ocrScanLauncher: ResultLauncher? = null

    /** Picture to Excel. */
    @JvmField
    var ocrToolLauncher: ResultLauncher? = null

    /** Page delete from the tools tab: its result reloads the document list. */
    @JvmField
    var launcher: ResultLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        docViewModel = ViewModelProvider(this).get(FileListViewModel::class.java)
        // The layout must hold a NavHostFragment with id main_nav_host, or this cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController

        // All launchers are registered in onCreate, before STARTED, as registerForActivityResult
        // requires. activityLauncher, mergeLauncher and launcher share handler code 2, so their
        // results are handled alike.
        activityLauncher = registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 2))
        resultLauncher = registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 3))
        // These are wrapped in ResultLauncher, unlike the two raw launchers above.
        ocrLauncher = ResultLauncher(registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 5)))
        mergeLauncher = ResultLauncher(registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 2)))
        ocrScanLauncher = ResultLauncher(registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 0)))
        ocrToolLauncher = ResultLauncher(registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 1)))
        launcher = ResultLauncher(registerForActivityResult(androidx.fragment.app.W_2(2), ActivityResultHandler(this, 2)))

        // Tab indices 0 to 3 follow the bottom bar: home, documents, tools, me.
        binding.firstTab.setOnClickListener(NavButtonClickListener(this, 0))
        binding.secondTab.setOnClickListener(NavButtonClickListener(this, 1))
        binding.thirdTab.setOnClickListener(NavButtonClickListener(this, 2))
        binding.fourthTab.setOnClickListener(NavButtonClickListener(this, 3))
        val tabs = DestinationTabsListener(this, 0)
        // The tabs follow every destination change, including back navigation, not only taps on
        // the tabs.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            tabs.applyDestination(controller, destination)
        }

        // A file sent by another app is imported once the app-open ad is done with the screen.
        val importIncoming = Runnable { handleIntent(intent) }
        // Without App nothing waits, and the incoming file is imported at once.
        val app = application
        if (app is App) {
            app.waitAndShowAd(this, 50, CallbackAdapter(0, importIncoming))
        } else {
            importIncoming.run()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new intent. A new intent is imported
        // directly, without the ad wait.
        setIntent(intent)
        handleIntent(intent)
    }

    /** Imports the file that another app sent with the intent, if any. */
    fun handleIntent(intent: Intent?) {
        // The import runs in lifecycleScope and is cancelled if the activity is destroyed.
        lifecycleScope.launch { importIntentFile(intent) }
    }

    /** Reloads the document list. */
    fun refresh() {
        docViewModel.loadFiles()
    }

    /** Scans the documents and shows them; on the main thread, where the view model publishes. */
    suspend fun loadFiles(): ArrayList<*> = withContext(Dispatchers.Main) { docViewModel.loadFiles() }

    /** Shows the given documents in the document list. */
    fun refreshList(items: ArrayList<Any?>) {
        docViewModel.files = items
        docViewModel.filesLiveData.k(items)
    }

    /** After a file was written: reloads the documents and shows the documents tab. */
    fun checkDocumentsAndOpen() {
        refresh()
        navigateTo(this, ACTION_DOCS)
    }

    /** Ends an export that showed the progress dialog. */
    fun onSaveComplete() {
        // The progress dialog is reset before the screen switches to the documents tab.
        ProgressDialogHelper.reset()
        checkDocumentsAndOpen()
    }

    fun showHome() {
        navigateTo(this, ACTION_HOME)
    }

    fun showTools() {
        navigateTo(this, ACTION_TOOLS)
    }

    /** Camera scan: the captured pages come back through resultLauncher. */
    fun startDefaultTool() {
        val intent = Intent(this, OcrActivity::class.java)
        intent.putExtra("type", 2)
        val launcher = resultLauncher
        // Without a registered launcher the camera screen still opens, but its pictures do not
        // come back here.
        if (launcher == null) startActivity(intent) else launcher.launch(intent)
    }

    /** Opens PDF creation with the given pictures (none: the user picks them there). */
    fun openFiles(uris: List<Uri>) {
        val intent = Intent(this, PdfCreationActivity::class.java)
        // An empty list is sent as an empty array, so the extra is always present.
        intent.putExtra("uris", uris.toTypedArray<Parcelable>())
        val launcher = activityLauncher
        if (launcher == null) startActivity(intent) else launcher.launch(intent)
    }

    /** Shows a document in the viewer. */
    fun openDocument(docBean: DocBean) {
        val intent = Intent(this, ViewActivity::class.java)
        // The viewer receives only the file path, not the DocBean.
        intent.putExtra("path", docBean.file.path)
        startActivity(intent)
    }

    /** Opens a document in the editor. */
    fun editDocument(docBean: DocBean) {
        // The editor is launched in lifecycleScope and dropped if the activity is destroyed first.
        lifecycleScope.launch { EditorLaunchTask(this@MainActivity, docBean).run() }
    }

    /** A document picked to edit in a list. */
    fun ListItemKey(docBean: DocBean) = editDocument(docBean)

    /** A document picked to view in a list. */
    fun dispatchKey(docBean: DocBean) = openDocument(docBean)

    /**
     * This opens the editor, exactly as editDocument does.
     */
    fun openDocPreview(docBean: DocBean) = editDocument(docBean)

    /**
     * This opens the viewer, exactly as openDocument does.
     */
    fun openDocMenu(docBean: DocBean) = openDocument(docBean)

    /** A PDF that was just imported to edit opens in the editor. */
    fun processDocument(docBean: DocBean) {
        editDocument(docBean)
    }

    /** PDF to Word. */
    fun openFileUri(uri: Uri) {
        lifecycleScope.launch { saveDocxJob(this@MainActivity, uri) }
    }

    /** PDF to PowerPoint. */
    fun processFileUri(uri: Uri) {
        lifecycleScope.launch { savePptxJob(this@MainActivity, uri) }
    }

    /** PDF to pictures. */
    fun handleFileUri(uri: Uri) {
        lifecycleScope.launch { exportPdfImagesJob(this@MainActivity, uri) }
    }

    /** Word to PDF. */
    fun openFile(uri: Uri) {
        lifecycleScope.launch { saveTimestampedJob(this@MainActivity, uri) }
    }

    /** Excel to PDF. */
    fun previewFile(uri: Uri) {
        // Unlike the other conversions, this job is not handed the activity.
        lifecycleScope.launch { saveUriToFile(uri) }
    }

    // The same conversions under the names the tool entries of the home and tools tabs use.
    fun openPdf(uri: Uri) = openFileUri(uri)
    fun handlePickedFile(uri: Uri) = openFileUri(uri)
    fun openImage(uri: Uri) = handleFileUri(uri)
    fun actionNine(uri: Uri) = handleFileUri(uri)
    fun openWord(uri: Uri) = processFileUri(uri)
    fun actionEight(uri: Uri) = processFileUri(uri)
    fun openText(uri: Uri) = openFile(uri)
    fun actionEleven(uri: Uri) = openFile(uri)
    fun openExcel(uri: Uri) = previewFile(uri)
    fun actionDefault(uri: Uri) = previewFile(uri)

    companion object {
        const val DEFAULT_STATE = 0

        private const val ACTION_HOME = R.id.action_main_home
        private const val ACTION_DOCS = R.id.action_main_doc
        private const val ACTION_TOOLS = R.id.action_main_tools

        /** Switches to a tab by its navigation action, keeping a single entry per tab. */
        @JvmStatic
        fun navigateTo(activity: MainActivity, actionId: Int) {
            // The navigation action decides the target and the back stack; this method adds
            // nothing to it.
            activity.navController.navigate(actionId)
        }
    }
}
