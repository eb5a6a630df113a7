/*
 * Shows an account-deletion screen with a message, a text input and an action label. onCreate
 * looks up five required child views in order and holds them, with the root, in a RequestBuilder
 * stored as binding. It wires the back button and action label to one DeleteAccountClickListener
 * class with codes 0 and 1. The first missing view aborts creation with a NullPointerException
 * that names it.
 */
package com.priratra.globallibs.ui.activities;

import com.velritec.pdf.R;
import views.ViewFinder;

import request.RequestBuilder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.util.AppUtils;

import listeners.DeleteAccountClickListener;

public class DeleteAccountActivity extends BaseActivity {

    /**
     * Static with no initializer, so it reads 0 until assigned.
     */
    public static int defaultCode;
    /**
     * Null until onCreate has found all five views.
     */
    public RequestBuilder binding;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_delete_account_v2, null, false);
        // id tracks the view about to be looked up, so a null lookup leaves it naming the missing
        // view; e.g. a layout without delete_input gives an error naming delete_input.
        int id = R.id.back;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
        if (backButton != null) {
            id = R.id.status_bar_view;
            View statusBar = ViewFinder.findChildViewById(view, R.id.status_bar_view);
            if (statusBar != null) {
                id = R.id.delete_hint;
                TextView messageText = (TextView) ViewFinder.findChildViewById(view, R.id.delete_hint);
                if (messageText != null) {
                    id = R.id.delete_input;
                    EditText input = (EditText) ViewFinder.findChildViewById(view, R.id.delete_input);
                    if (input != null) {
                        id = R.id.delete_action;
                        TextView actionText = (TextView) ViewFinder.findChildViewById(view, R.id.delete_action);
                        if (actionText != null) {
                            LinearLayout root = (LinearLayout) view;
                            // Built only when all five views exist; the root must be a
                            // LinearLayout for the cast above.
                            binding = new RequestBuilder(root, backButton, statusBar, messageText, input, actionText, 14);
                            setContentView(root);
                            ((ImageView) binding.backButton).setOnClickListener(new DeleteAccountClickListener(this, 0));
                            ((TextView) binding.actionButton).setOnClickListener(new DeleteAccountClickListener(this, 1));
                            // Returning here skips the error path, which runs only when a lookup
                            // came back null.
                            return;
                        }
                    }
                }
            }
        }
        // Resolves the missing view's id to its resource name for the exception message, so
        // nothing is shown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
