/*
 * Click listener for the camera screen: one class serves several controls, and the actionId fixed
 * at construction picks the behaviour. Actions 0 and 1 store the smart-mode flag in preferences
 * and then hand it to the fragment's view model. Action 2 pushes zero to the count stream, 3 goes
 * back, 4 starts a capture into a new cache file, 5 starts a gallery pick task, and any other id
 * calls collectUiState. Every view-model action reads the fragment's ocrViewModel at click time,
 * so it must be assigned before these controls can be clicked.
 */
package app.crop;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.TaggedDelegate;
import app.imageutil.FileCache;
import app.pdf.PictureViewModel;
import prefs.PrefsHelper;
import com.velritec.pdf.ui.fragment.CameraFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CameraActions implements View.OnClickListener {
    public final int actionId;
    public final CameraFragment fragment;

    public CameraActions(CameraFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        CameraFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // If ocrViewModel was never assigned, the Kotlin intrinsic throws
                // UninitializedPropertyAccessException; the following throw null is never reached
                // and only ends the branch for the compiler.
                PictureViewModel pictureViewModel = fragment.ocrViewModel;
                if (pictureViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                // commit writes the preference synchronously, so the stored flag is already false
                // before the value is passed to smartModeLiveData.
                SharedPreferences.Editor editor = PrefsHelper.editor();
                editor.putBoolean("isSmart", false);
                editor.commit();
                pictureViewModel.smartModeLiveData.k(Boolean.FALSE);
                return;
            case 1:
                PictureViewModel pictureViewModel2 = fragment.ocrViewModel;
                if (pictureViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
                SharedPreferences.Editor editor2 = PrefsHelper.editor();
                editor2.putBoolean("isSmart", true);
                editor2.commit();
                pictureViewModel2.smartModeLiveData.k(Boolean.TRUE);
                return;
            case 2:
                PictureViewModel pictureViewModel3 = fragment.ocrViewModel;
                if (pictureViewModel3 != null) {
                    pictureViewModel3.countLiveData.j(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                    throw null;
                }
            case 3:
                fragment.requireActivity().onBackPressed();
                return;
            case 4:
                B.J_2 capture = fragment.pendingAction;
                // Capture needs both a non-null pendingAction and a nonzero cameraMode. Because
                // cameraMode is set to 0 just before the capture call, repeated taps return here
                // until other code sets it nonzero again.
                if (capture != null && fragment.cameraMode != 0) {
                    PictureViewModel pictureViewModel4 = fragment.ocrViewModel;
                    if (pictureViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
                        throw null;
                    }
                    // only capture while the picture limit is not reached
                    if (pictureViewModel4.maxPictures - pictureViewModel4.pictures.size() > 0) {
                        fragment.cameraMode = 0;
                        String strNewCachePath = FileCache.newCachePath("jpeg");
                        File file = new File(strNewCachePath);
                        capture.E(new s6.B_2(file), n0.d_2.c(fragment.requireContext()), new TaggedDelegate(9, fragment));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The gallery task is bound to this fragment and is given a value derived from the
                // view lifecycle owner, not from the fragment's own lifecycle.
                Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new CameraGalleryPickTask(fragment, null), 3);
                return;
            default:
                fragment.collectUiState();
                return;
        }
    }
}
