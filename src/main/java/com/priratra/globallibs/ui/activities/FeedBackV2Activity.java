/*
 * Shows a feedback form whose attachments appear in a horizontal list. onCreate looks up nine
 * required child views in a fixed order and aborts with a NullPointerException that names the
 * first one missing. When all exist, it keeps the root and four of those views in a FormatBinding,
 * shows the layout and sets up the status bar. It then installs a FileListAdapter with a
 * FeedbackAttachmentListener and wires submit and back to one FeedBackV2ClickListener class with
 * codes 0 and 1.
 */
package com.priratra.globallibs.ui.activities;

import com.velritec.pdf.R;
import views.ViewFinder;

import app.render.FileListAdapter;

import formats.FormatBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.util.AppUtils;

import listeners.FeedBackV2ClickListener;
import listeners.FeedbackAttachmentListener;

public class FeedBackV2Activity extends BaseActivity {
    /**
     * Static with no initializer, so it reads 0 until assigned.
     */
    public static int defaultCode;
    public FormatBinding binding;
    /**
     * Null until onCreate succeeds; the same instance is set as the image list's adapter.
     */
    public FileListAdapter adapter;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_feedback_v2, null, false);
        // id is set to each view before its lookup, so a null result leaves it naming the missing
        // view; e.g. a layout without feedback_panel reports feedback_panel.
        int id = R.id.feedback_images;
        RecyclerView imageList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.feedback_images);
        if (imageList != null) {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
            if (backButton != null) {
                id = R.id.pdf_create_button;
                TextView submitText = (TextView) ViewFinder.findChildViewById(view, R.id.pdf_create_button);
                if (submitText != null) {
                    id = R.id.input_first;
                    // Presence-only checks: input_first, service_banner, feedback_content,
                    // feedback_panel and feedback_title must exist but are not kept.
                    if ((EditText) ViewFinder.findChildViewById(view, R.id.input_first) != null) {
                        // The cast runs before the remaining checks, so a root that is not a
                        // ConstraintLayout fails here with a ClassCastException rather than the
                        // missing-view error.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = R.id.service_banner;
                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.service_banner) != null) {
                            id = R.id.feedback_content;
                            if ((EditText) ViewFinder.findChildViewById(view, R.id.feedback_content) != null) {
                                id = R.id.feedback_panel;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.feedback_panel) != null) {
                                    id = R.id.feedback_title;
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.feedback_title) != null) {
                                        id = R.id.editor_divider;
                                        // The view held as statusBar is the one with id
                                        // editor_divider, and it is what setupStatusBar receives
                                        // below.
                                        View statusBar = ViewFinder.findChildViewById(view, R.id.editor_divider);
                                        if (statusBar != null) {
                                            // Reached only when all nine lookups succeed.
                                            binding = new FormatBinding(root, imageList, backButton, submitText, statusBar, 8);
                                            setContentView(root);

                                            setupStatusBar((View) binding.statusBar, true);

                                            // The adapter is created only after setContentView,
                                            // and it gets this activity plus a
                                            // FeedbackAttachmentListener that also holds this
                                            // activity.
                                            adapter = new FileListAdapter(this, new FeedbackAttachmentListener(this));
                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                            // Horizontal orientation makes the attachments scroll
                                            // sideways instead of stacking.
                                            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                            ((RecyclerView) binding.imageList).setLayoutManager(layoutManager);
                                            ((RecyclerView) binding.imageList).setAdapter(adapter);

                                            ((TextView) binding.submitButton).setOnClickListener(new FeedBackV2ClickListener(this, 0));
                                            ((ImageView) binding.backButton).setOnClickListener(new FeedBackV2ClickListener(this, 1));
                                            // Returning here skips the error path, which runs only
                                            // when some lookup came back null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the first missing view's id to its resource name and throws before any content
        // is shown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
