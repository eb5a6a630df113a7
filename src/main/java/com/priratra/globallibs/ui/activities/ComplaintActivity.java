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

    public static int defaultCode;
    public ComplaintBinding binding;
    public String complaintText = "";

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    /**
     * Acts as a single-choice group: every category box is reset to the normal drawable, then only
     * the tapped view gets the checked one.
     */
    public final void onCategorySelected(View view) {
        ImageView[] checkBoxes = {(ImageView) binding.firstCheck, (ImageView) binding.secondCheck,
                (ImageView) binding.thirdCheck, (ImageView) binding.fourthCheck, (ImageView) binding.fifthCheck};
        for (ImageView checkBox : checkBoxes) {
            checkBox.setBackgroundResource(R.drawable.solid_checkbox_normal);
        }
        view.setBackgroundResource(R.drawable.solid_checkbox);
    }

    /**
     * Inflates the layout and checks every required child view in order; the first missing one
     * aborts creation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427358, null, false);
        // id always holds the view currently being checked, so the exception after the nested
        // checks names exactly the view that was not found.
        int id = 2131230816;
        LinearLayout firstOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131230816);
        if (firstOptionLayout != null) {
            id = 2131230817;
            ImageView firstOptionCheck = (ImageView) ViewFinder.findChildViewById(view, 2131230817);
            if (firstOptionCheck != null) {
                id = 2131230851;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, 2131230851);
                if (backButton != null) {
                    id = 2131230855;
                    View statusBar = ViewFinder.findChildViewById(view, 2131230855);
                    if (statusBar != null) {
                        id = 2131230923;
                        TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131230923);
                        if (firstLabel != null) {
                            id = 2131230964;
                            EditText firstInput = (EditText) ViewFinder.findChildViewById(view, 2131230964);
                            if (firstInput != null) {
                                id = 2131230965;
                                TextView firstCounter = (TextView) ViewFinder.findChildViewById(view, 2131230965);
                                if (firstCounter != null) {
                                    id = 2131231412;
                                    LinearLayout secondOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231412);
                                    if (secondOptionLayout != null) {
                                        id = 2131231413;
                                        ImageView secondOptionCheck = (ImageView) ViewFinder.findChildViewById(view, 2131231413);
                                        if (secondOptionCheck != null) {
                                            id = 2131231425;
                                            EditText secondInput = (EditText) ViewFinder.findChildViewById(view, 2131231425);
                                            if (secondInput != null) {
                                                id = 2131231426;
                                                TextView secondCounter = (TextView) ViewFinder.findChildViewById(view, 2131231426);
                                                if (secondCounter != null) {
                                                    id = 2131231489;
                                                    LinearLayout thirdOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231489);
                                                    if (thirdOptionLayout != null) {
                                                        id = 2131231490;
                                                        ImageView thirdOptionCheck = (ImageView) ViewFinder.findChildViewById(view, 2131231490);
                                                        if (thirdOptionCheck != null) {
                                                            id = 2131231648;
                                                            TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131231648);
                                                            if (secondLabel != null) {
                                                                id = 2131231813;
                                                                LinearLayout fourthOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                        2131231813);
                                                                if (fourthOptionLayout != null) {
                                                                    id = 2131231814;
                                                                    ImageView fourthOptionCheck = (ImageView) ViewFinder.findChildViewById(view,
                                                                            2131231814);
                                                                    if (fourthOptionCheck != null) {
                                                                        id = 2131231815;
                                                                        LinearLayout fifthOptionLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                                                2131231815);
                                                                        if (fifthOptionLayout != null) {
                                                                            id = 2131231816;
                                                                            ImageView fifthOptionCheck = (ImageView) ViewFinder.findChildViewById(view,
                                                                                    2131231816);
                                                                            if (fifthOptionCheck != null) {
                                                                                // The binding is built only once all nineteen views
                                                                                // are present, so its fields are never null
                                                                                // afterwards.
                                                                                binding = new ComplaintBinding((LinearLayout) view, firstOptionLayout,
                                                                                        firstOptionCheck, backButton, statusBar, firstLabel, firstInput,
                                                                                        firstCounter, secondOptionLayout, secondOptionCheck, secondInput,
                                                                                        secondCounter, thirdOptionLayout, thirdOptionCheck, secondLabel,
                                                                                        fourthOptionLayout, fourthOptionCheck, fifthOptionLayout,
                                                                                        fifthOptionCheck);

                                                                                // The status bar placeholder is painted opaque white
                                                                                // so the system bar area matches the light page.
                                                                                statusBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                                                                                ImmersionBar immersionBar = ImmersionBar.with(this);
                                                                                immersionBar.statusBarDarkFont(true);
                                                                                // use the placeholder view as the status bar area
                                                                                immersionBar.statusBarView(statusBar);
                                                                                // Applies the immersion settings; this must come
                                                                                // after the placeholder view is configured.
                                                                                immersionBar.init();

                                                                                // The content view is set only after the binding
                                                                                // succeeds, so a failed lookup never shows a
                                                                                // half-built screen.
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
        // Reached only if some lookup returned null; the resource name of the last checked id is
        // put in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
