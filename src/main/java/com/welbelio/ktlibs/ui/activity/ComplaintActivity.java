package com.welbelio.ktlibs.ui.activity;

import views.ViewFinder;

import app.crop.ShareTextWatcher;

import app.ui.handler.ComplaintClickListener;

import app.util.AppUtils;

import com.google.android.gms.internal.ads.ComplaintBinding;

import base.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ComplaintActivity extends BaseActivity {
    public ComplaintBinding binding;
    public String complaintText = "";

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427359, null, false);
        // missingId always holds the id currently being looked up. If a lookup returns null, the
        // exception after the nested checks names that first missing view.
        int missingId = 2131230816;
        LinearLayout option4 = (LinearLayout) ViewFinder.findChildView(view, 2131230816);
        if (option4 != null) {
            missingId = 2131230817;
            ImageView icon3 = (ImageView) ViewFinder.findChildView(view, 2131230817);
            if (icon3 != null) {
                missingId = 2131230851;
                LinearLayout option1 = (LinearLayout) ViewFinder.findChildView(view, 2131230851);
                if (option1 != null) {
                    missingId = 2131230923;
                    TextView submitLabel = (TextView) ViewFinder.findChildView(view, 2131230923);
                    if (submitLabel != null) {
                        missingId = 2131230964;
                        EditText contactInput = (EditText) ViewFinder.findChildView(view, 2131230964);
                        if (contactInput != null) {
                            missingId = 2131231412;
                            LinearLayout option6 = (LinearLayout) ViewFinder.findChildView(view, 2131231412);
                            if (option6 != null) {
                                missingId = 2131231413;
                                ImageView icon5 = (ImageView) ViewFinder.findChildView(view, 2131231413);
                                if (icon5 != null) {
                                    missingId = 2131231425;
                                    EditText complaintInput = (EditText) ViewFinder.findChildView(view, 2131231425);
                                    if (complaintInput != null) {
                                        missingId = 2131231426;
                                        TextView countLabel = (TextView) ViewFinder.findChildView(view, 2131231426);
                                        if (countLabel != null) {
                                            missingId = 2131231489;
                                            LinearLayout option2 = (LinearLayout) ViewFinder.findChildView(view, 2131231489);
                                            if (option2 != null) {
                                                missingId = 2131231490;
                                                ImageView icon1 = (ImageView) ViewFinder.findChildView(view, 2131231490);
                                                if (icon1 != null) {
                                                    missingId = 2131231648;
                                                    TextView cancelLabel = (TextView) ViewFinder.findChildView(view, 2131231648);
                                                    if (cancelLabel != null) {
                                                        missingId = 2131231813;
                                                        LinearLayout option5 = (LinearLayout) ViewFinder.findChildView(view, 2131231813);
                                                        if (option5 != null) {
                                                            missingId = 2131231814;
                                                            ImageView icon4 = (ImageView) ViewFinder.findChildView(view, 2131231814);
                                                            if (icon4 != null) {
                                                                missingId = 2131231815;
                                                                LinearLayout option3 = (LinearLayout) ViewFinder.findChildView(view,
                                                                        2131231815);
                                                                if (option3 != null) {
                                                                    missingId = 2131231816;
                                                                    ImageView icon2 = (ImageView) ViewFinder.findChildView(view,
                                                                            2131231816);
                                                                    if (icon2 != null) {
                                                                        // The layout root must be a LinearLayout, or this
                                                                        // cast throws.
                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                        binding = new ComplaintBinding(rootView,
                                                                                option4, icon3, option1, submitLabel,
                                                                                contactInput, option6, icon5,
                                                                                complaintInput, countLabel, option2,
                                                                                icon1, cancelLabel, option5, icon4,
                                                                                option3, icon2);
                                                                        setContentView(rootView);

                                                                        ((LinearLayout) binding.option1).setOnClickListener(new ComplaintClickListener(this, 0));
                                                                        ((LinearLayout) binding.option2).setOnClickListener(new ComplaintClickListener(this, 1));
                                                                        ((LinearLayout) binding.option3).setOnClickListener(new ComplaintClickListener(this, 2));
                                                                        ((LinearLayout) binding.option4).setOnClickListener(new ComplaintClickListener(this, 3));
                                                                        ((LinearLayout) binding.option5).setOnClickListener(new ComplaintClickListener(this, 4));
                                                                        ((LinearLayout) binding.option6).setOnClickListener(new ComplaintClickListener(this, 5));

                                                                        ((TextView) binding.submitLabel).setOnClickListener(new ComplaintClickListener(this, 6));
                                                                        ((TextView) binding.cancelLabel).setOnClickListener(new ComplaintClickListener(this, 7));

                                                                        ((EditText) binding.complaintInput).addTextChangedListener(new ShareTextWatcher(1, this));
                                                                        // Returning here is the only way to avoid the
                                                                        // missing-view exception below.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required views was not found. getResourceName turns
        // the id into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Five icons are reset to the unselected background, and the given view then gets the selected
     * one. Only one category appears selected, as long as every selectable icon is in this reset
     * list.
     */
    public final void selectCategory(View view) {
        ((ImageView) binding.icon1).setBackgroundResource(2131165422);
        ((ImageView) binding.icon2).setBackgroundResource(2131165422);
        ((ImageView) binding.icon3).setBackgroundResource(2131165422);
        ((ImageView) binding.icon4).setBackgroundResource(2131165422);
        ((ImageView) binding.icon5).setBackgroundResource(2131165422);

        // 标记选中的类别
        view.setBackgroundResource(2131165420);
    }
}
