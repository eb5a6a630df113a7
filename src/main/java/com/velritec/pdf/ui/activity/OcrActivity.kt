/*
 * Chooses an OCR navigation graph from the intent's "type" extra and keeps that value in the
 * shared AppPictureViewModel. Through setResultUris, its OcrHost callback, it returns the picked
 * uris to the caller and closes.
 */
package com.velritec.pdf.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentContainerView
import h.ActivityRef
import app.ocr.OcrHost
import com.velritec.pdf.R
import com.velritec.pdf.ui.viewmodel.AppPictureViewModel

/**
 * OCR 工具页面，根据 intent 中的 type 选择导航图。
 * 实现 [OcrHost]，用于返回所选的 uri。
 */
class OcrActivity : ActivityRef(), app.ocr.OcrHost {
    lateinit var ocrViewModel: com.velritec.pdf.ui.viewmodel.AppPictureViewModel

    override fun setResultUris(uris: List<Uri>) {
        // The list is copied into an ArrayList for the "uris" extra; the caller gets
        // RESULT_FIRST_USER, then the activity finishes.
        val intent = Intent().putParcelableArrayListExtra("uris", ArrayList(uris))
        setResult(RESULT_FIRST_USER, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 启用全面屏模式
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_ocr, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FragmentContainerView)
        ocrViewModel = ViewModelProvider(this).get(AppPictureViewModel::class.java)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHost.navController
        // This is set before the graph is assigned, since assigning it opens the start
        // destination. A missing extra gives 0 and nav_ocr_0; type 3 loads nav_ocr_n like 2 and 4,
        // and 5 throws.
        ocrViewModel.pendingCount = intent.getIntExtra("type", 0)
        navController.graph = when (ocrViewModel.pendingCount) {
            0 -> navController.navInflater.inflate(R.xml.nav_ocr_0)
            1 -> navController.navInflater.inflate(R.xml.nav_ocr_1)
            2, 3 -> navController.navInflater.inflate(R.xml.nav_ocr_n)
            4 -> navController.navInflater.inflate(R.xml.nav_ocr_n)
            else -> throw RuntimeException()
        }
    }
}
