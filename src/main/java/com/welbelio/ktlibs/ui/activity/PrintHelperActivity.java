/*
 * Inflates the print helper layout and checks that the footer, header and print button exist. It
 * then binds the layout and button into a MultiTypeCallback and submits a print job at once, using
 * PrintManager and a FilePrintAdapter built from the path in the "pdf_tmppath" extra. If any of
 * the three views is missing, a NullPointerException names the first missing ID.
 */
package com.welbelio.ktlibs.ui.activity;

import views.ViewFinder;
import logging.AppLog;
import android.os.Bundle;
import android.print.PrintManager;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.file.FileUtils;
import app.util.FilePrintAdapter;
import app.worker.ViewClickHandler;
import listeners.MultiTypeCallback;

import com.priratra.globallibs.file.FileInfo;
import com.welbelio.ktlibs.R;
import com.welbelio.ktlibs.ui.SafeAreaFooter;
import com.welbelio.ktlibs.ui.SafeAreaHeader;

import base.BaseActivity;
public class PrintHelperActivity extends BaseActivity {

    public MultiTypeCallback binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_print_helper, null, false);
        // id is moved forward before each lookup, so the exception at the end names the view that
        // failed. For example, with the footer present and the header absent, id is
        // safe_area_header.
        int id = R.id.safe_area_footer;
        if ((SafeAreaFooter) ViewFinder.findView(view, R.id.safe_area_footer) != null) {
            id = R.id.safe_area_header;
            if ((SafeAreaHeader) ViewFinder.findView(view, R.id.safe_area_header) != null) {
                id = R.id.btn_print;
                Button button = (Button) ViewFinder.findView(view, R.id.btn_print);
                if (button != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new MultiTypeCallback(layout, button);
                    setContentView(layout);
                    FileInfo originalFile = FileUtils.getFileInfoFromPath(getIntent().getStringExtra("pdf_tmppath"));
                    // Any exception from building the adapter or printing is logged and swallowed,
                    // including one from a null FileInfo when fileName is read, so the click
                    // handler below is still attached.
                    try {
                        FilePrintAdapter adapter = new FilePrintAdapter(originalFile);
                        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
                        // The file name becomes the job name, and null attributes leave the print
                        // dialog on its defaults.
                        printManager.print(originalFile.fileName, adapter, null);
                    } catch (Exception e) {
                        AppLog.logError(e);
                    }
                    ((View) binding.target).setOnClickListener(new ViewClickHandler(16, this));
                    return;
                }
            }
        }
        // This line is reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
