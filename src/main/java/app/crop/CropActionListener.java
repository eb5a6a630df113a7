/*
 * Turns one click on the crop screen into one of five results, picked by the action index. The
 * results are going back, rotating the crop view's image left or right, calling the view's m(), or
 * saving the cropped region. Rotation builds a turned copy with a Matrix and gives it back to the
 * view through setImageToCrop. Saving writes the crop as a JPEG file and points the current
 * picture of the fragment's view model at it. It then starts a coroutine when that model holds one
 * picture, or leaves the screen otherwise. Each branch catches and logs its own exceptions; only
 * an IOException while saving also shows a save-failed toast.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.core.AppContext;
import app.checks.NullChecks;
import app.coroutine.Launcher;
import app.imageutil.FileCache;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import logging.AppLog;
import app.pdf.IndexMapper;
import app.pdf.PictureViewModel;
import binding.CropBinding;

import com.velritec.pdf.R;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.CropFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.CropImageView;

// Handles the crop screen's buttons; the action index selects which one was pressed.
public final class CropActionListener implements View.OnClickListener {
    /**
     * Index of the button this listener serves: 0 goes back, 1 and 2 rotate, 3 calls m() on the
     * view, and every other value, negatives included, saves.
     */
    public final int action;
    public final CropFragment fragment;

    public CropActionListener(CropFragment cropFragment, int i) {
        this.action = i;
        this.fragment = cropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CropFragment cropFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Leaves through the activity's back handling without touching the picture.
                cropFragment.requireActivity().onBackPressed();
                return;
            case 1:
                try {
                    CropBinding cropBinding = cropFragment.binding;
                    NullChecks.checkNotNull(cropBinding);
                    Bitmap bitmap = ((CropImageView) cropBinding.cropImageView).getBitmap();
                    Matrix matrix = new Matrix();
                    // A negative angle turns counterclockwise; createBitmap sizes the result to
                    // the turned bounds, so a 400×300 bitmap comes back as 300×400.
                    matrix.postRotate(-90);
                    // The turned copy replaces the view's image, so presses add up: two presses of
                    // this button turn the image 180 degrees.
                    Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    CropBinding cropBinding2 = cropFragment.binding;
                    NullChecks.checkNotNull(cropBinding2);
                    ((CropImageView) cropBinding2.cropImageView).setImageToCrop(createBitmap);
                    return;
                } catch (Exception e) {
                    // Any failure, such as getBitmap giving null so createBitmap throws, is only
                    // logged and the click does nothing more.
                    AppLog.error(e.getMessage());
                    return;
                }
            case 2:
                try {
                    CropBinding cropBinding3 = cropFragment.binding;
                    NullChecks.checkNotNull(cropBinding3);
                    Bitmap bitmap2 = ((CropImageView) cropBinding3.cropImageView).getBitmap();
                    Matrix matrix2 = new Matrix();
                    // Mirror of the left turn: +90 turns clockwise, so one press here cancels one
                    // press of the previous branch.
                    matrix2.postRotate(90);
                    Bitmap createBitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix2, true);
                    CropBinding cropBinding4 = cropFragment.binding;
                    NullChecks.checkNotNull(cropBinding4);
                    ((CropImageView) cropBinding4.cropImageView).setImageToCrop(createBitmap2);
                    return;
                } catch (Exception e) {
                    AppLog.error(e.getMessage());
                    return;
                }
            case 3:
                try {
                    CropBinding cropBinding5 = cropFragment.binding;
                    NullChecks.checkNotNull(cropBinding5);
                    ((CropImageView) cropBinding5.cropImageView).m();
                    return;
                } catch (Exception e) {
                    AppLog.error(e.getMessage());
                    return;
                }
            default:
                try {
                    String newCachePath = FileCache.INSTANCE.newCachePath("jpeg");
                    File file = new File(newCachePath);
                    // The stream is opened before the crop is tried, which is why the no-bitmap
                    // path below closes it and deletes the file before throwing.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    CropBinding cropBinding6 = cropFragment.binding;
                    NullChecks.checkNotNull(cropBinding6);
                    CropImageView cropImageView = (CropImageView) cropBinding6.cropImageView;
                    // The same point array G0 is given to both the CropImageView.e check and the
                    // crop call.
                    Point[] pointArr = cropImageView.G0;
                    Bitmap bitmap;
                    Bitmap bitmap3 = null;
                    // bitmap3 stays null when the points fail CropImageView.e or the view has no
                    // bitmap; the empty file is then removed and the save reports failure.
                    if (CropImageView.e(pointArr) && (bitmap = cropImageView.getBitmap()) != null) {
                        bitmap3 = SmartCropper.a(bitmap, pointArr);
                    }
                    if (bitmap3 == null) {
                        fileOutputStream.close();
                        file.delete();
                        throw new IOException("Crop produced no bitmap");
                    }
                    // Quality 100 is the top of the 0–100 JPEG range; flushing and closing before
                    // the Uri is built means the whole image is on disk when the picture points at
                    // it.
                    bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // An unset ocrViewModel stops the save here, after the file has already been
                    // written.
                    if (cropFragment.ocrViewModel == null) {
                        NullChecks.throwUninitialized("ocrViewModel");
                        throw null;
                    }
                    Uri fromFile = Uri.fromFile(file);
                    NullChecks.checkExpressionNotNull("fromFile(...)", fromFile);
                    // The picture updated is the one at the index held in progressLiveData, e.g.
                    // value 2 picks the third picture; a null value fails unboxing and lands in
                    // the generic catch.
                    PictureViewModel pictureViewModel = cropFragment.ocrViewModel;
                    if (pictureViewModel == null) {
                        NullChecks.throwUninitialized("ocrViewModel");
                        throw null;
                    }
                    // The shown picture now reads the crop, which already holds its rotation.
                    PictureBean picture = pictureViewModel.pictures.get((Integer) pictureViewModel.progressLiveData.getValue());
                    picture.setCropUri(fromFile);
                    picture.setRotation(0);
                    // With a single picture the fragment stays open and a CropOcrLoadCoroutine is
                    // launched with the view lifecycle owner; with several, the screen is left
                    // through back handling.
                    if (pictureViewModel.pictures.size() == 1) {
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = cropFragment.getViewLifecycleOwner();
                        NullChecks.checkExpressionNotNull("getViewLifecycleOwner(...)", viewLifecycleOwner);
                        Launcher.launch(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new CropOcrLoadCoroutine(cropFragment, null), 3).onCompletion(new IndexMapper(12));
                        return;
                    }
                    cropFragment.requireActivity().onBackPressed();
                    return;
                } catch (IOException e) {
                    AppLog.error(e.getMessage());
                    // The previous toast is cancelled first, so repeated failures replace the
                    // message instead of stacking it.
                    android.widget.Toast toast = ToastHolder.lastToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // Toast.makeText needs a thread with a Looper, so off the main thread the
                    // message is posted to a main-looper Handler through ToastRunnable with the
                    // same string resource.
                    if (NullChecks.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        android.widget.Toast makeText = android.widget.Toast.makeText(AppContext.context, R.string.save_failed, android.widget.Toast.LENGTH_SHORT);
                        makeText.show();
                        // Keeping this toast lets the next failure cancel it.
                        ToastHolder.lastToast = makeText;
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.save_failed));
                    return;
                } catch (Exception e) {
                    // Other exceptions, such as a missing binding, are only logged and show no
                    // toast.
                    AppLog.error(e.getMessage());
                    return;
                }
        }
    }
}
