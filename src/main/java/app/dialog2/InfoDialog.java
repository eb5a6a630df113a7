package app.dialog2;

import views.ViewFinder;

import S5.BaseContentDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zd;

/**
 * Shows a title and body taken from the fragment arguments "title" and "content". Both default to
 * empty strings when arguments or keys are missing.
 */
public class InfoDialog extends BaseContentDialog {
    public String content = "";
    public zd binding;
    public String title = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            content = getArguments().getString("content", "");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child view is looked up in turn. id tracks the one being checked so the
        // exception can name the first missing view.
        View root = inflater.inflate(2131427431, container, false);
        int id = 2131230869;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(root, 2131230869);
        if (layout != null) {
            id = 2131230952;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, 2131230952);
            if (closeButton != null) {
                id = 2131230967;
                TextView firstText = (TextView) ViewFinder.findChildViewById(root, 2131230967);
                if (firstText != null) {
                    id = 2131231138;
                    if ((ImageView) ViewFinder.findChildViewById(root, 2131231138) != null) {
                        id = 2131231139;
                        if ((ImageView) ViewFinder.findChildViewById(root, 2131231139) != null) {
                            id = 2131231684;
                            if ((TextView) ViewFinder.findChildViewById(root, 2131231684) != null) {
                                id = 2131231700;
                                TextView secondText = (TextView) ViewFinder.findChildViewById(root, 2131231700);
                                if (secondText != null) {
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    // The binding is held only while the view exists and is
                                    // cleared in onDestroyView. It must not be used after that.
                                    binding = new zd(rootLayout, layout, closeButton, firstText, secondText, 8);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The close button and the outer layout both dismiss the dialog.
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.n0).setText(title);
        ((TextView) binding.m0).setText(content);
        ((ImageView)binding.Z).setOnClickListener(
                new InfoClickListener(this,0));
        ((LinearLayout)binding.Y).setOnClickListener(
                new InfoClickListener(this,1));
    }
}
