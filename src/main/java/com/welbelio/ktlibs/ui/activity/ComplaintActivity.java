/*
 * Builds a complaint form. onCreate looks up each required child of the inflated layout in a fixed
 * order, packs them into a binding and wires click and text listeners; if any child is absent it
 * throws, naming that child's resource. Clicks on the options and the two action labels all go to
 * one listener class, told apart by an index from 0 to 7, and the complaint input gets a text
 * watcher. selectCategory resets the five check icons and then marks the view it is given, which
 * gives a one-of-many choice.
 */
package com.welbelio.ktlibs.ui.activity;

import com.velritec.pdf.R;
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
    /**
     * Set only after every lookup in onCreate succeeds, so other methods that read it assume
     * onCreate finished without throwing.
     */
    public ComplaintBinding binding;
    /**
     * Starts as an empty string rather than null.
     */
    public String complaintText = "";

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root can be handed to setContentView unchanged once
        // the checks pass.
        View view = getLayoutInflater().inflate(R.layout.activity_complaint, null, false);
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names exactly that view; for example, a layout lacking check_second
        // stops the chain right after missingId becomes R.id.check_second.
        int missingId = R.id.option_first;
        // Local names do not follow the IDs: option4 is option_first, option6 is option_second,
        // option2 is option_third, option5 is option_fourth, option3 is option_fifth and option1
        // is the back view.
        LinearLayout option4 = (LinearLayout) ViewFinder.findChildView(view, R.id.option_first);
        if (option4 != null) {
            missingId = R.id.check_first;
            // Likewise icon3 is check_first, icon5 is check_second, icon1 is check_third, icon4 is
            // check_fourth and icon2 is check_fifth.
            ImageView icon3 = (ImageView) ViewFinder.findChildView(view, R.id.check_first);
            if (icon3 != null) {
                missingId = R.id.back;
                LinearLayout option1 = (LinearLayout) ViewFinder.findChildView(view, R.id.back);
                if (option1 != null) {
                    missingId = R.id.action_first;
                    // submitLabel holds action_first and cancelLabel holds action_second;
                    // contactInput and complaintInput are input_first and input_second.
                    TextView submitLabel = (TextView) ViewFinder.findChildView(view, R.id.action_first);
                    if (submitLabel != null) {
                        missingId = R.id.input_first;
                        EditText contactInput = (EditText) ViewFinder.findChildView(view, R.id.input_first);
                        if (contactInput != null) {
                            missingId = R.id.option_second;
                            LinearLayout option6 = (LinearLayout) ViewFinder.findChildView(view, R.id.option_second);
                            if (option6 != null) {
                                missingId = R.id.check_second;
                                ImageView icon5 = (ImageView) ViewFinder.findChildView(view, R.id.check_second);
                                if (icon5 != null) {
                                    missingId = R.id.input_second;
                                    EditText complaintInput = (EditText) ViewFinder.findChildView(view, R.id.input_second);
                                    if (complaintInput != null) {
                                        missingId = R.id.counter_second;
                                        TextView countLabel = (TextView) ViewFinder.findChildView(view, R.id.counter_second);
                                        if (countLabel != null) {
                                            missingId = R.id.option_third;
                                            LinearLayout option2 = (LinearLayout) ViewFinder.findChildView(view, R.id.option_third);
                                            if (option2 != null) {
                                                missingId = R.id.check_third;
                                                ImageView icon1 = (ImageView) ViewFinder.findChildView(view, R.id.check_third);
                                                if (icon1 != null) {
                                                    missingId = R.id.action_second;
                                                    TextView cancelLabel = (TextView) ViewFinder.findChildView(view, R.id.action_second);
                                                    if (cancelLabel != null) {
                                                        missingId = R.id.option_fourth;
                                                        LinearLayout option5 = (LinearLayout) ViewFinder.findChildView(view, R.id.option_fourth);
                                                        if (option5 != null) {
                                                            missingId = R.id.check_fourth;
                                                            ImageView icon4 = (ImageView) ViewFinder.findChildView(view, R.id.check_fourth);
                                                            if (icon4 != null) {
                                                                missingId = R.id.option_fifth;
                                                                LinearLayout option3 = (LinearLayout) ViewFinder.findChildView(view,
                                                                        R.id.option_fifth);
                                                                if (option3 != null) {
                                                                    missingId = R.id.check_fifth;
                                                                    ImageView icon2 = (ImageView) ViewFinder.findChildView(view,
                                                                            R.id.check_fifth);
                                                                    if (icon2 != null) {
                                                                        // The layout root must be a LinearLayout or this
                                                                        // cast throws ClassCastException.
                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                        // The arguments are positional, so their order must
                                                                        // match the binding constructor's parameter order
                                                                        // exactly.
                                                                        binding = new ComplaintBinding(rootView,
                                                                                option4, icon3, option1, submitLabel,
                                                                                contactInput, option6, icon5,
                                                                                complaintInput, countLabel, option2,
                                                                                icon1, cancelLabel, option5, icon4,
                                                                                option3, icon2);
                                                                        // The content view is set only once all sixteen
                                                                        // children are found, so a failed lookup never
                                                                        // leaves a half-wired screen on display.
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
                                                                        // Returning here skips the throw below, which is
                                                                        // reached only when some lookup returned null.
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
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // missing view without ambiguity.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown as a NullPointerException, so onCreate never returns normally with binding unset.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resets the five check icons held by the binding to the normal drawable, then gives the
     * passed view the selected drawable; when the caller passes one of those icons, only that icon
     * ends up marked.
     */
    public final void selectCategory(View view) {
        ((ImageView) binding.icon1).setBackgroundResource(R.drawable.solid_checkbox_normal);
        ((ImageView) binding.icon2).setBackgroundResource(R.drawable.solid_checkbox_normal);
        ((ImageView) binding.icon3).setBackgroundResource(R.drawable.solid_checkbox_normal);
        ((ImageView) binding.icon4).setBackgroundResource(R.drawable.solid_checkbox_normal);
        ((ImageView) binding.icon5).setBackgroundResource(R.drawable.solid_checkbox_normal);

        // 标记选中的类别
        view.setBackgroundResource(R.drawable.solid_checkbox);
    }
}
