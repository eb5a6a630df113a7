/*
 * Click listener for the picture list screen: one class serves several buttons, with actionId
 * picking the action. Id 0 deletes the current picture, 1 goes back, and 2 and 3 turn the current
 * picture a quarter turn left or right and then call setPictures(null). Id 4 navigates to the crop
 * destination, and any other id starts an OCR task. The view-model actions use fragment.viewModel
 * and fragment.getCurrentPosition at click time, so the current position decides which picture is
 * affected.
 */
package app.crop;

import com.velritec.pdf.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.imageutil.ClickDebouncer;
import app.pdf.IndexMapper;
import app.pdf.PictureViewModel;
import app.ui.binding.DocMenuBinding;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.PictureListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PictureListActions implements View.OnClickListener {
    public final int actionId;
    public final PictureListFragment fragment;

    public PictureListActions(PictureListFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PictureBean rotatedRight;
        PictureBean rotatedLeft;
        int action = this.actionId;
        PictureListFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Returning on a rapid repeat keeps one burst of taps from deleting successive
                // pictures, since each accepted tap removes whatever is current at that moment.
                if (ClickDebouncer.isRapidRepeat("delete")) {
                    return;
                }
                DocMenuBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // no deletion while the list is being dragged
                if (((RecyclerView) binding.recyclerView).getScrollState() == 1) {
                    return;
                }
                PictureViewModel pictureViewModel = fragment.viewModel;
                if (pictureViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                int currentPosition = fragment.getCurrentPosition();
                // At least one picture always remains, and the position must be in range. With 3
                // pictures, position 2 removes the last one, while position 3 or -1 returns; with
                // a single picture nothing is removed.
                if (pictureViewModel.pictures.size() <= 1 || currentPosition < 0 || currentPosition >= pictureViewModel.pictures.size()) {
                    return;
                }
                pictureViewModel.pictures.remove(currentPosition);
                // The same list object, already shortened in place, is passed to picturesLiveData
                // through k.
                pictureViewModel.picturesLiveData.k(pictureViewModel.pictures);
                return;
            case 1:
                fragment.requireActivity().onBackPressed();
                return;
            case 2:
                PictureViewModel pictureViewModel2 = fragment.viewModel;
                if (pictureViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                rotatedLeft = (PictureBean) pictureViewModel2.pictures.get(fragment.getCurrentPosition());
                // Rotation is not wrapped into a range: four left turns from 0 give -90, -180,
                // -270 and then -360.
                rotatedLeft.setRotation(rotatedLeft.getRotation() - 90);
                PictureViewModel pictureViewModel3 = fragment.viewModel;
                if (pictureViewModel3 != null) {
                    pictureViewModel3.setPictures(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
            case 3:
                PictureViewModel pictureViewModel4 = fragment.viewModel;
                if (pictureViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                rotatedRight = (PictureBean) pictureViewModel4.pictures.get(fragment.getCurrentPosition());
                rotatedRight.setRotation(rotatedRight.getRotation() + 90);
                PictureViewModel pictureViewModel5 = fragment.viewModel;
                if (pictureViewModel5 != null) {
                    pictureViewModel5.setPictures(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
            case 4:
                // Navigation passes no arguments, so the crop destination receives no position
                // from here.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_to_crop, null);
                return;
            default:
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The task is bound to this fragment and given a value derived from the view
                // lifecycle owner; an IndexMapper with 14 is then passed to E on whatever Z7.v_2.i
                // returns.
                Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new RunOcrTask(fragment, null), 3).E(new IndexMapper(14));
                return;
        }
    }
}
