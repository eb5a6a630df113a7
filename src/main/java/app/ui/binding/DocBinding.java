package app.ui.binding;

import android.view.View;

/**
 * Views of one inflated screen layout (document list, crop and preview screens); the screen that
 * inflates the layout looks the views up and fills in the ones it has.
 */
public final class DocBinding {

    /**
     * kind is fixed at creation; every view field stays null until the screen fills it.
     */
    public final int kind;

    public View actionLayout;

    public View actionText;

    public View backButton;

    public Object cameraOptions;

    public View cropView;

    public View extraView;

    public View firstEntry;

    public View firstTab;

    public View footerLayout;

    public View fourthEntry;

    public View headerLayout;

    public View hintText;

    public View iconImage;

    public View iconView;

    public View imageView;

    public View infoText;

    public View moreButton;

    public View optionLayout;

    public View pager;

    public View recyclerView;

    public View root;

    public View secondEntry;

    public View secondImageView;

    public View secondTab;

    public View selectText;

    public View shareButton;

    public View statusBar;

    public View tabLayout;

    public View thirdEntry;

    public View titleText;

    public View titleView;

    public View toolbarLayout;

    public View viewPager;

    /** The document list's select/cancel text, whose label follows selection mode. */
    public android.widget.TextView getStatusText() {
        // The cast throws unless actionText holds a TextView.
        return (android.widget.TextView) actionText;
    }

    /** The document list's action bar, shown only in selection mode. */
    public View getLoadingLayout() {
        // This returns footerLayout, the field that holds the action bar.
        return footerLayout;
    }

    public DocBinding(int kind) {
        this.kind = kind;
    }
}
