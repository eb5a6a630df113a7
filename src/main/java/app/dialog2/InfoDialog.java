package app.dialog2;

import com.velritec.pdf.R;
import views.ViewFinder;

import S5.BaseContentDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.BindingOrTaskQuery;

/**
 * Shows a title and body taken from the fragment arguments "title" and "content". Both default to
 * empty strings when arguments or keys are missing.
 */
public class InfoDialog extends BaseContentDialog {
    public String content = "";
    public BindingOrTaskQuery binding;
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
        View root = inflater.inflate(R.layout.fragment_article, container, false);
        int id = R.id.article_bar;
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.article_bar);
        if (layout != null) {
            id = R.id.iv_back;
            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_back);
            if (closeButton != null) {
                id = R.id.tv_article_content;
                TextView firstText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_article_content);
                if (firstText != null) {
                    id = R.id.iv_article_icon1;
                    if ((ImageView) ViewFinder.findChildViewById(root, R.id.iv_article_icon1) != null) {
                        id = R.id.iv_article_icon2;
                        if ((ImageView) ViewFinder.findChildViewById(root, R.id.iv_article_icon2) != null) {
                            id = R.id.tv_article_label;
                            if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_article_label) != null) {
                                id = R.id.tv_article_title;
                                TextView secondText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_article_title);
                                if (secondText != null) {
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    // The binding is held only while the view exists and is
                                    // cleared in onDestroyView. It must not be used after that.
                                    binding = new BindingOrTaskQuery(rootLayout, layout, closeButton, firstText, secondText, 8);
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
