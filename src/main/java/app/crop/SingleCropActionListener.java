/*
 * Turns a click on the single-page crop screen into a change of the fragment's PictureBean and its
 * CropView, picked by the action index. Indexes 0 and 1 switch smart mode off or on, 2 resets the
 * crop points, 3 and 4 turn the picture a quarter turn left or right, and 5 leaves the screen. Any
 * other value launches CropSaveContinuation. Each rotation keeps bean and view in step: it updates
 * the stored angle, turns the view's bitmap, then clears and applies the crop points again, so old
 * points are not left on the turned image.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import app.checks.NullChecks;
import app.coroutine.Launcher;
import app.pdf.IndexMapper;
import app.ui.binding.DocBinding;
import app.util.ActivityUtil;

import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.SingleCropFragment;
import com.velritec.pdf.ui.widget.CropView;

import java.util.Collection;

// Handles the single-page crop screen's buttons; the action index selects which one was pressed.
public final class SingleCropActionListener implements View.OnClickListener {
    /**
     * 0 to 5 pick fixed actions; any other value, negatives included, falls to the save branch.
     */
    public final int action;
    public final SingleCropFragment fragment;

    public SingleCropActionListener(SingleCropFragment singleCropFragment, int i) {
        this.action = i;
        this.fragment = singleCropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Point[] pointArr;
        Point[] pointArr2;
        Point[] pointArr3;
        SingleCropFragment singleCropFragment = this.fragment;
        switch (this.action) {
            case 0:
                PictureBean pictureBean = singleCropFragment.picture;
                if (pictureBean == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                // refreshSelection(true) follows each mode change, so the fragment acts on the new
                // flag at once; picture must be set or throwUninitialized is reached.
                pictureBean.setSmart(false);
                singleCropFragment.refreshSelection(true);
                return;
            case 1:
                PictureBean pictureBean2 = singleCropFragment.picture;
                if (pictureBean2 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                pictureBean2.setSmart(true);
                singleCropFragment.refreshSelection(true);
                return;
            case 2:
                PictureBean pictureBean3 = singleCropFragment.picture;
                if (pictureBean3 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                // After the stored points are cleared, the view gets whatever getCropPoints then
                // reports, as an array, or null when it reports none.
                pictureBean3.setCropPoints(null);
                DocBinding docBinding = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding);
                PictureBean pictureBean4 = singleCropFragment.picture;
                if (pictureBean4 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                Collection<? extends Point> cropPoints = pictureBean4.getCropPoints();
                if (cropPoints != null) {
                    pointArr3 = (Point[]) cropPoints.toArray(new Point[0]);
                } else {
                    pointArr3 = null;
                }
                ((CropView) docBinding.cropView).setCropPoints(pointArr3);
                return;
            case 3:
                PictureBean pictureBean5 = singleCropFragment.picture;
                if (pictureBean5 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                // The angle is kept as a running sum with no wrap: from 0, three presses give
                // -270, and one press of the next branch brings it back to -180.
                pictureBean5.setRotation(pictureBean5.getRotation() - 90);
                PictureBean pictureBean6 = singleCropFragment.picture;
                if (pictureBean6 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                // Points placed for the old orientation would not fit the turned image, so they
                // are dropped before the bitmap turns.
                pictureBean6.setCropPoints(null);
                DocBinding docBinding2 = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding2);
                // The view must hold a bitmap here; its turned copy replaces the view's image,
                // while the bean only records the angle.
                Bitmap bitmap = ((CropView) docBinding2.cropView).getBitmap();
                NullChecks.checkNotNull(bitmap);
                Bitmap rotated = ActivityUtil.rotate(bitmap, -90.0f);
                DocBinding docBinding3 = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding3);
                ((CropView) docBinding3.cropView).setImageToCrop(rotated);
                DocBinding docBinding4 = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding4);
                PictureBean pictureBean7 = singleCropFragment.picture;
                if (pictureBean7 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                Collection<? extends Point> cropPoints2 = pictureBean7.getCropPoints();
                if (cropPoints2 != null) {
                    pointArr2 = (Point[]) cropPoints2.toArray(new Point[0]);
                } else {
                    pointArr2 = null;
                }
                ((CropView) docBinding4.cropView).setCropPoints(pointArr2);
                return;
            case 4:
                PictureBean pictureBean8 = singleCropFragment.picture;
                if (pictureBean8 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                // Same steps as the left turn with +90, so one press here cancels one press there
                // in both the stored angle and the shown bitmap.
                pictureBean8.setRotation(pictureBean8.getRotation() + 90);
                PictureBean pictureBean9 = singleCropFragment.picture;
                if (pictureBean9 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                pictureBean9.setCropPoints(null);
                DocBinding docBinding5 = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding5);
                Bitmap bitmap2 = ((CropView) docBinding5.cropView).getBitmap();
                NullChecks.checkNotNull(bitmap2);
                Bitmap rotated2 = ActivityUtil.rotate(bitmap2, 90.0f);
                DocBinding docBinding6 = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding6);
                ((CropView) docBinding6.cropView).setImageToCrop(rotated2);
                DocBinding docBinding7 = singleCropFragment.binding;
                NullChecks.checkNotNull(docBinding7);
                PictureBean pictureBean10 = singleCropFragment.picture;
                if (pictureBean10 == null) {
                    NullChecks.throwUninitialized("picture");
                    throw null;
                }
                Collection<? extends Point> cropPoints3 = pictureBean10.getCropPoints();
                if (cropPoints3 != null) {
                    pointArr = (Point[]) cropPoints3.toArray(new Point[0]);
                } else {
                    pointArr = null;
                }
                ((CropView) docBinding7.cropView).setCropPoints(pointArr);
                return;
            case 5:
                // Leaves without saving; changes the other buttons already made to the bean stay
                // on it.
                singleCropFragment.requireActivity().onBackPressed();
                return;
            default:
                // The save is launched with the fragment's view lifecycle owner; the dialog, the
                // file write, the list update and the exit all happen in CropSaveContinuation.
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = singleCropFragment.getViewLifecycleOwner();
                NullChecks.checkExpressionNotNull("getViewLifecycleOwner(...)", viewLifecycleOwner);
                Launcher.launch(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new CropSaveContinuation(singleCropFragment, null), 3).onCompletion(new IndexMapper(18));
                return;
        }
    }
}
