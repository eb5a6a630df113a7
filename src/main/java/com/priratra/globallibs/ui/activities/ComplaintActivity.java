/*
 * Shows a complaint form with five selectable option rows, two text inputs and two action labels.
 * onCreate inflates the layout and looks up its 18 required child views in turn. Only when every
 * one exists does it wrap them in a ComplaintBinding, style the status bar placeholder through
 * ImmersionBar, show the layout and wire listeners. The first missing view aborts creation with a
 * NullPointerException that names it. Click and text listeners are instances of two shared classes
 * told apart by an integer code and handed this activity, and onCategorySelected redraws the five
 * check images.
 */
package com.priratra.globallibs.ui.activities;

import views.ViewFinder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.R;

import layouts.ComplaintBinding;

import listeners.CharacterCounterWatcher;
import listeners.ComplaintClickListener;

import app.util.AppUtils;

public class ComplaintActivity extends BaseActivity {

    /**
     * Static with no initializer, so it reads 0 until something assigns it.
     */
    public static int defaultCode;
    /**
     * Null until onCreate has found every required view; onCategorySelected depends on it being
     * set.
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

    /**
     * Resets all five check images to the normal drawable, then gives the passed view the selected
     * one. If that view is one of the five, exactly one ends up selected; e.g. passing the third
     * check leaves checks one, two, four and five normal. Must run after onCreate has set binding.
     */
    public final void onCategorySelected(View view) {
        ImageView[] checkBoxes = {(ImageView) binding.firstCheck, (ImageView) binding.secondCheck,
                (ImageView) binding.thirdCheck, (ImageView) binding.fourthCheck, (ImageView) binding.fifthCheck};
        for (ImageView checkBox : checkBoxes) {
            checkBox.setBackgroundResource(R.drawable.solid_checkbox_normal);
        }
        view.setBackgroundResource(R.drawable.solid_checkbox);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so nothing is attached yet; setContentView attaches it only
        // after every lookup succeeds. The layout comes from the com.velritec.pdf resources, while
        // onCategorySelected takes its drawables from this module's R.
        View view = getLayoutInflater().inflate(com.velritec.pdf.R.layout.activity_complaint_v2, null, false);
        // id is always set to the view about to be looked up, before the lookup. If a lookup
        // returns null, its if fails and control falls out of the whole nest with id still naming
        // that view, so the code after the nest reports it; e.g. a layout lacking counter_second
        // leaves id at counter_second.
        int id = com.velritec.pdf.R.id.option_first;
        LinearLayout firstOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.option_first);
        if (firstOptionLayout != null) {
            id = com.velritec.pdf.R.id.check_first;
            ImageView firstOptionCheck = (ImageView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.check_first);
            if (firstOptionCheck != null) {
                id = com.velritec.pdf.R.id.back;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.back);
                if (backButton != null) {
                    id = com.velritec.pdf.R.id.status_bar_view;
                    View statusBar = ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.status_bar_view);
                    if (statusBar != null) {
                        id = com.velritec.pdf.R.id.action_first;
                        TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.action_first);
                        if (firstLabel != null) {
                            id = com.velritec.pdf.R.id.input_first;
                            EditText firstInput = (EditText) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.input_first);
                            if (firstInput != null) {
                                id = com.velritec.pdf.R.id.counter_first;
                                TextView firstCounter = (TextView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.counter_first);
                                if (firstCounter != null) {
                                    id = com.velritec.pdf.R.id.option_second;
                                    LinearLayout secondOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.option_second);
                                    if (secondOptionLayout != null) {
                                        id = com.velritec.pdf.R.id.check_second;
                                        ImageView secondOptionCheck = (ImageView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.check_second);
                                        if (secondOptionCheck != null) {
                                            id = com.velritec.pdf.R.id.input_second;
                                            EditText secondInput = (EditText) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.input_second);
                                            if (secondInput != null) {
                                                id = com.velritec.pdf.R.id.counter_second;
                                                TextView secondCounter = (TextView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.counter_second);
                                                if (secondCounter != null) {
                                                    id = com.velritec.pdf.R.id.option_third;
                                                    LinearLayout thirdOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.option_third);
                                                    if (thirdOptionLayout != null) {
                                                        id = com.velritec.pdf.R.id.check_third;
                                                        ImageView thirdOptionCheck = (ImageView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.check_third);
                                                        if (thirdOptionCheck != null) {
                                                            id = com.velritec.pdf.R.id.action_second;
                                                            TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, com.velritec.pdf.R.id.action_second);
                                                            if (secondLabel != null) {
                                                                id = com.velritec.pdf.R.id.option_fourth;
                                                                LinearLayout fourthOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                        com.velritec.pdf.R.id.option_fourth);
                                                                if (fourthOptionLayout != null) {
                                                                    id = com.velritec.pdf.R.id.check_fourth;
                                                                    ImageView fourthOptionCheck = (ImageView) ViewFinder.findChildViewById(view,
                                                                            com.velritec.pdf.R.id.check_fourth);
                                                                    if (fourthOptionCheck != null) {
                                                                        id = com.velritec.pdf.R.id.option_fifth;
                                                                        LinearLayout fifthOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                com.velritec.pdf.R.id.option_fifth);
                                                                        if (fifthOptionLayout != null) {
                                                                            id = com.velritec.pdf.R.id.check_fifth;
                                                                            ImageView fifthOptionCheck = (ImageView) ViewFinder.findChildViewById(view,
                                                                                    com.velritec.pdf.R.id.check_fifth);
                                                                            if (fifthOptionCheck != null) {
                                                                                // Reached only when all 18 lookups found a view; the
                                                                                // binding gets the root, cast to LinearLayout, plus
                                                                                // those 18 views, so the layout's root must be a
                                                                                // LinearLayout.
                                                                                binding = new ComplaintBinding((LinearLayout) view, firstOptionLayout,
                                                                                        firstOptionCheck, backButton, statusBar, firstLabel, firstInput,
                                                                                        firstCounter, secondOptionLayout, secondOptionCheck, secondInput,
                                                                                        secondCounter, thirdOptionLayout, thirdOptionCheck, secondLabel,
                                                                                        fourthOptionLayout, fourthOptionCheck, fifthOptionLayout,
                                                                                        fifthOptionCheck);

                                                                                // The placeholder view gets an opaque white
                                                                                // background, which pairs with the dark status bar
                                                                                // font requested next.
                                                                                statusBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                                                                                // ImmersionBar is configured on this activity in
                                                                                // steps: dark font first, then the placeholder, then
                                                                                // init.
                                                                                ImmersionBar immersionBar = ImmersionBar.with(this);
                                                                                immersionBar.statusBarDarkFont(true);
                                                                                // use the placeholder view as the status bar area
                                                                                immersionBar.statusBarView(statusBar);
                                                                                // Applies the immersion settings; this must come
                                                                                // after the placeholder view is configured.
                                                                                immersionBar.init();

                                                                                // The root is shown only after the binding and
                                                                                // status bar setup. The wiring that follows uses one
                                                                                // ComplaintClickListener class keyed by an int: 0
                                                                                // for the back button, 1 to 5 for the five option
                                                                                // rows, and 6 and 7 for the two action labels.
                                                                                // CharacterCounterWatcher gets 0 for the first input
                                                                                // and 1 for the second.
                                                                                setContentView((LinearLayout) binding.root);

                                                                                ((ImageView) binding.backButton).setOnClickListener(new ComplaintClickListener(this, 0));
                                                                                ((LinearLayout) binding.firstOption).setOnClickListener(new ComplaintClickListener(this, 1));
                                                                                ((LinearLayout) binding.secondOption).setOnClickListener(new ComplaintClickListener(this, 2));
                                                                                ((LinearLayout) binding.thirdOption).setOnClickListener(new ComplaintClickListener(this, 3));
                                                                                ((LinearLayout) binding.fourthOption).setOnClickListener(new ComplaintClickListener(this, 4));
                                                                                ((LinearLayout) binding.fifthOption).setOnClickListener(new ComplaintClickListener(this, 5));

                                                                                ((TextView) binding.firstAction).setOnClickListener(new ComplaintClickListener(this, 6));
                                                                                ((TextView) binding.secondAction).setOnClickListener(new ComplaintClickListener(this, 7));

                                                                                ((EditText) binding.firstInput).addTextChangedListener(new CharacterCounterWatcher(this, 0));
                                                                                ((EditText) binding.secondInput).addTextChangedListener(new CharacterCounterWatcher(this, 1));
                                                                                // Returning here skips the error path below, which
                                                                                // runs only when some lookup came back null.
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
            }
        }
        // Turns the id of the first missing view into its resource name for the message; the
        // activity fails in onCreate and never shows content.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
