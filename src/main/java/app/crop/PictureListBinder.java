/*
 * Kotlin Function1 that updates PictureListFragmentV2's views in one of four ways chosen by
 * caseIndex. Case 0 takes the picture list and shows either a single card, with its image loaded
 * through Glide, or the RecyclerView, then passes the list to the adapter. Case 1 takes a Boolean,
 * animates the top and bottom bars in or out and, on the way out, clears every picture's
 * selection. Case 2 takes a Boolean that dims or restores the action views, and any other index
 * binds one RecyclerView holder from its PictureBean. Every throwable leaves invoke unchanged
 * through sneakyThrow.
 */
package app.crop;

import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pdf.PictureViewModel;
import app.ui.binding.CoverLayoutBinding;
import app.ui.binding.ScanItemBinding;
import app.imageutil.RotateTransformation;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class PictureListBinder implements kotlin.jvm.functions.Function1 {

    /**
     * 0, 1 and 2 choose the list, bar and dimming cases; any other value binds an item holder.
     */
    public final int caseIndex;
    public final PictureListFragmentV2 fragment;

    public PictureListBinder(PictureListFragmentV2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Catches everything, including reflection failures from the item case, and rethrows it
        // unchanged.
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            PictureListFragmentV2 fragment = this.fragment;
            switch (this.caseIndex) {
                case 0: {
                    List it = (List) o;
                    // Exactly one picture gets the standalone card and the list is hidden; zero or
                    // several pictures take the else branch and show the RecyclerView instead.
                    if (it.size() == 1) {
                        CoverLayoutBinding binding = fragment.binding;
                        Q7.i.b(binding);
                        ((ScanItemBinding) binding.scanItemBinding).cardView.setVisibility(View.VISIBLE);
                        CoverLayoutBinding binding1 = fragment.binding;
                        Q7.i.b(binding1);
                        ((RecyclerView) binding1.recyclerView).setVisibility(View.GONE);
                        PictureViewModel viewModel = fragment.ocrViewModel;
                        if (viewModel == null) {
                            Q7.i.h("ocrViewModel");
                            throw null;
                        }
                        // A single picture also passes FALSE to busyLiveData.j before the card
                        // image is loaded.
                        viewModel.busyLiveData.j(Boolean.FALSE);
                        // The card's image comes from the PictureBean that D7.k_2.L returns for
                        // the list; Glide.with(fragment) ties the request to the fragment's
                        // lifecycle.
                        Uri uri = ((PictureBean) D7.k_2.L(it)).getEffectiveUri();
                        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(fragment).load(uri);
                        CoverLayoutBinding binding2 = fragment.binding;
                        Q7.i.b(binding2);
                        requestBuilder.into(((ScanItemBinding) binding2.scanItemBinding).leftImageView);
                    } else {
                        CoverLayoutBinding binding = fragment.binding;
                        Q7.i.b(binding);
                        ((ScanItemBinding) binding.scanItemBinding).cardView.setVisibility(View.GONE);
                        CoverLayoutBinding binding1 = fragment.binding;
                        Q7.i.b(binding1);
                        ((RecyclerView) binding1.recyclerView).setVisibility(View.VISIBLE);
                    }
                    CoverLayoutBinding binding = fragment.binding;
                    Q7.i.b(binding);
                    // Runs after both branches, so the adapter receives the list even when only
                    // the card is visible.
                    C9.b_2.o((RecyclerView) binding.recyclerView).i(it);
                    return unit;
                }
                case 1: {
                    Boolean it = (Boolean) o;
                    boolean booleanValue = it;
                    // setEnabled receives the Boolean itself, so the back-press callback is on
                    // exactly while it is true.
                    fragment.backPressedCallback.setEnabled(booleanValue);
                    if (it) {
                        // Both bars are made VISIBLE before their enter animations start, so the
                        // animations run on views that are shown.
                        CoverLayoutBinding binding = fragment.binding;
                        Q7.i.b(binding);
                        ((RelativeLayout) binding.topLayout).setVisibility(View.VISIBLE);
                        CoverLayoutBinding binding1 = fragment.binding;
                        Q7.i.b(binding1);
                        ((LinearLayout) binding1.bottomLayout).setVisibility(View.VISIBLE);
                        Animation topAnim = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772041);
                        Animation bottomAnim = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772040);
                        CoverLayoutBinding binding2 = fragment.binding;
                        Q7.i.b(binding2);
                        ((RelativeLayout) binding2.topLayout).startAnimation(topAnim);
                        CoverLayoutBinding binding3 = fragment.binding;
                        Q7.i.b(binding3);
                        ((LinearLayout) binding3.bottomLayout).startAnimation(bottomAnim);
                    } else {
                        // On the way out the bars stay VISIBLE; the PictureAnimationListener on
                        // each animation sets its bar to GONE when that animation ends.
                        Animation topAnim = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772043);
                        Animation bottomAnim = AnimationUtils.loadAnimation(fragment.requireContext(), 2130772042);
                        topAnim.setAnimationListener(new PictureAnimationListener(fragment, 0));
                        bottomAnim.setAnimationListener(new PictureAnimationListener(fragment, 1));
                        CoverLayoutBinding binding = fragment.binding;
                        Q7.i.b(binding);
                        ((RelativeLayout) binding.topLayout).startAnimation(topAnim);
                        CoverLayoutBinding binding1 = fragment.binding;
                        Q7.i.b(binding1);
                        ((LinearLayout) binding1.bottomLayout).startAnimation(bottomAnim);
                        PictureViewModel viewModel = fragment.ocrViewModel;
                        if (viewModel == null) {
                            Q7.i.h("ocrViewModel");
                            throw null;
                        }
                        // Clears the selected mark of every picture, so the next time the Boolean
                        // turns true nothing starts out chosen.
                        for (PictureBean bean : (ArrayList<PictureBean>) viewModel.pictures) {
                            bean.setSelected(false);
                        }
                    }
                    CoverLayoutBinding binding = fragment.binding;
                    Q7.i.b(binding);
                    H2.f_2 adapter = C9.b_2.o((RecyclerView) binding.recyclerView);
                    // Refreshes rows from 0 through the count given by adapter.c() for both
                    // branches, so the item case redraws every marker; the non-null payload 0 lets
                    // RecyclerView update existing holders rather than treat it as a full change.
                    adapter.notifyItemRangeChanged(0, adapter.c(), Integer.valueOf(0));
                    return unit;
                }
                case 2:
                    // True sets firstLayout, secondLayout, firstText and secondText to half
                    // opacity, makes them unclickable and shows the card's scan line; false
                    // restores full opacity and clickability and hides the scan line.
                    if ((Boolean) o) {
                        CoverLayoutBinding c2 = fragment.binding;
                        Q7.i.b(c2);
                        ((LinearLayout) c2.firstLayout).setAlpha(0.5F);
                        CoverLayoutBinding c3 = fragment.binding;
                        Q7.i.b(c3);
                        ((LinearLayout) c3.firstLayout).setClickable(false);
                        CoverLayoutBinding c4 = fragment.binding;
                        Q7.i.b(c4);
                        ((LinearLayout) c4.secondLayout).setAlpha(0.5F);
                        CoverLayoutBinding c5 = fragment.binding;
                        Q7.i.b(c5);
                        ((LinearLayout) c5.secondLayout).setClickable(false);
                        CoverLayoutBinding c6 = fragment.binding;
                        Q7.i.b(c6);
                        ((TextView) c6.firstText).setAlpha(0.5F);
                        CoverLayoutBinding c7 = fragment.binding;
                        Q7.i.b(c7);
                        ((TextView) c7.firstText).setClickable(false);
                        CoverLayoutBinding c8 = fragment.binding;
                        Q7.i.b(c8);
                        ((TextView) c8.secondText).setAlpha(0.5F);
                        CoverLayoutBinding c9 = fragment.binding;
                        Q7.i.b(c9);
                        ((TextView) c9.secondText).setClickable(false);
                        CoverLayoutBinding c10 = fragment.binding;
                        Q7.i.b(c10);
                        ((ScanItemBinding) c10.scanItemBinding).scanLineView.setVisibility(View.VISIBLE);
                    } else {
                        CoverLayoutBinding c2 = fragment.binding;
                        Q7.i.b(c2);
                        ((LinearLayout) c2.firstLayout).setAlpha(1.0F);
                        CoverLayoutBinding c3 = fragment.binding;
                        Q7.i.b(c3);
                        ((LinearLayout) c3.firstLayout).setClickable(true);
                        CoverLayoutBinding c4 = fragment.binding;
                        Q7.i.b(c4);
                        ((LinearLayout) c4.secondLayout).setAlpha(1.0F);
                        CoverLayoutBinding c5 = fragment.binding;
                        Q7.i.b(c5);
                        ((LinearLayout) c5.secondLayout).setClickable(true);
                        CoverLayoutBinding c6 = fragment.binding;
                        Q7.i.b(c6);
                        ((TextView) c6.firstText).setAlpha(1.0F);
                        CoverLayoutBinding c7 = fragment.binding;
                        Q7.i.b(c7);
                        ((TextView) c7.firstText).setClickable(true);
                        CoverLayoutBinding c8 = fragment.binding;
                        Q7.i.b(c8);
                        ((TextView) c8.secondText).setAlpha(1.0F);
                        CoverLayoutBinding c9 = fragment.binding;
                        Q7.i.b(c9);
                        ((TextView) c9.secondText).setClickable(true);
                        CoverLayoutBinding c10 = fragment.binding;
                        Q7.i.b(c10);
                        ((ScanItemBinding) c10.scanItemBinding).scanLineView.setVisibility(View.GONE);
                    }
                    return unit;
                default: {
                    H2.d_2 holder = (H2.d_2) o;
                    Q7.i.e("$this$onBind", holder);
                    // holder.d caches the item binding, so reflection runs only until a binding
                    // has been stored on that holder.
                    A1.a_2 cached = holder.d;
                    ScanItemBinding itemBinding;
                    if (cached == null) {
                        // Bind the item view reflectively and cache the binding on the holder
                        try {
                            // ScanItemBinding.bind(View) is static, so invoke receives null as its
                            // target; a result that is not a ScanItemBinding is cached as null.
                            Object bound = ScanItemBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            itemBinding = (ScanItemBinding) (!(bound instanceof ScanItemBinding) ? null : bound);
                            holder.d = itemBinding;
                        } catch (InvocationTargetException e) {
                            // A failure inside bind leaves itemBinding null, so this call draws
                            // nothing; other reflection errors reach the outer catch.
                            itemBinding = null;
                        }
                    } else {
                        itemBinding = (ScanItemBinding) (!(cached instanceof ScanItemBinding) ? null : cached);
                    }
                    // Without a binding the holder is left untouched and the call still returns
                    // Unit.
                    if (itemBinding != null) {
                        PictureBean bean = (PictureBean) holder.a();
                        PictureViewModel viewModel = fragment.ocrViewModel;
                        if (viewModel == null) {
                            Q7.i.h("ocrViewModel");
                            throw null;
                        }
                        boolean selectionMode = Q7.i.a(viewModel.busyLiveData.d(), Boolean.TRUE);
                        ImageView rightImageView = itemBinding.rightImageView;
                        if (selectionMode) {
                            rightImageView.setVisibility(View.VISIBLE);
                        } else {
                            rightImageView.setVisibility(View.GONE);
                        }
                        // The marker's selected state mirrors the bean even while hidden, so it is
                        // already correct when the marker reappears.
                        rightImageView.setSelected(bean.isSelected());
                        boolean loading = bean.isLoading();
                        View scanLineView = itemBinding.scanLineView;
                        // The row's scan line follows isLoading for that bean alone, apart from
                        // the card's scan line set by case 2.
                        if (loading) {
                            scanLineView.setVisibility(View.VISIBLE);
                        } else {
                            scanLineView.setVisibility(View.GONE);
                        }
                        Uri uri = bean.getEffectiveUri();
                        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(holder.a).load(uri);
                        // The bean's rotation angle is applied through RotateTransformation to the
                        // image Glide loads into leftImageView.
                        float angle = bean.getRotation();
                        ((com.bumptech.glide.RequestBuilder) requestBuilder.transform(new RotateTransformation(angle))).into(itemBinding.leftImageView);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable, checked or not, is thrown
     * without wrapping; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
