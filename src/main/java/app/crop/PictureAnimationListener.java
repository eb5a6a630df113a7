/*
 * Hides the fragment's top bar (kind 0) or bottom bar (any other kind) once an animation finishes,
 * so the bar stays drawn while it animates out. PictureListBinder attaches one of each kind when
 * its Boolean input is false.
 */
package app.crop;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.binding.CoverLayoutBinding;

import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

public final class PictureAnimationListener implements Animation.AnimationListener {
    /**
     * 0 selects topLayout; every other value selects bottomLayout.
     */
    public final int kind;
    public final PictureListFragmentV2 fragment;

    public PictureAnimationListener(PictureListFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Setting GONE here rather than at start keeps the bar visible for the whole animation.
        switch (this.kind) {
            case 0: {
                CoverLayoutBinding binding = this.fragment.binding;
                Q7.i.b(binding);
                ((RelativeLayout) binding.topLayout).setVisibility(View.GONE);
                return;
            }
            default: {
                CoverLayoutBinding binding = this.fragment.binding;
                Q7.i.b(binding);
                ((LinearLayout) binding.bottomLayout).setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int n = this.kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int n = this.kind;
    }
}
