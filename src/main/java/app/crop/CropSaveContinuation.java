/*
 * Coroutine body behind the single-page crop screen's save. It shows a progress dialog, crops the
 * view's bitmap to its crop points and writes the result through FileCache.saveBitmap. It then
 * puts the updated picture back into the shared view model at the fragment's position and leaves
 * the screen. If saveBitmap returns null, it returns at once and no picture state changes. As in
 * the other coroutine bodies here, invoke creates a new instance and runs invokeSuspend right away
 * with Unit.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;

import app.checks.NullChecks;
import app.core.CoroutineUnit;
import kotlinx.coroutines.CoroutineScope;
import G7.d_2;
import app.dialog.ProgressDialogHelper;
import app.function.BinaryAction;
import app.imageutil.FileCache;
import app.pdf.PictureViewModel;
import app.suspend.SuspendBlock;
import app.ui.binding.DocBinding;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.fragment.SingleCropFragment;
import com.velritec.pdf.ui.widget.CropView;

import java.io.File;
import java.util.ArrayList;

import me.pqpo.smartcropperlib.SmartCropper;

public final class CropSaveContinuation extends SuspendBlock implements BinaryAction {
    public final SingleCropFragment fragment;

    public CropSaveContinuation(SingleCropFragment singleCropFragment, d_2 continuation) {
        super(2, continuation);
        this.fragment = singleCropFragment;
    }

    @Override // app.function.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        CropSaveContinuation continuation = (CropSaveContinuation) create((d_2) obj2, scope);
        kotlin.Unit coroutineUnit = CoroutineUnit.INSTANCE;
        continuation.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override // app.suspend.SuspendBlock
    public final d_2 create(d_2 continuation, Object obj) {
        return new CropSaveContinuation(this.fragment, continuation);
    }

    @Override // app.suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Bitmap sourceBitmap;
        ResultHelpers.n(obj);
        // The dialog is shown before any cropping or file work starts.
        ProgressDialogHelper.show(this.fragment.requireActivity());
        SingleCropFragment singleCropFragment = this.fragment;
        DocBinding docBinding = singleCropFragment.binding;
        Bitmap bitmap = null;
        NullChecks.checkNotNull(docBinding);
        CropView cropView = (CropView) docBinding.cropView;
        Point[] pointArr2 = cropView.cropPoints;
        // SmartCropper.a is only reached when CropView.isValid accepts the points and the view has
        // a bitmap; otherwise bitmap is still null when it reaches checkNotNull.
        if (CropView.isValid(pointArr2) && (sourceBitmap = cropView.getBitmap()) != null) {
            bitmap = SmartCropper.a(sourceBitmap, pointArr2);
        }
        FileCache fileCache = FileCache.INSTANCE;
        NullChecks.checkNotNull(bitmap);
        File saveBitmap = FileCache.saveBitmap(bitmap);
        kotlin.Unit coroutineUnit = CoroutineUnit.INSTANCE;
        if (saveBitmap == null) {
            return coroutineUnit;
        }
        PictureBean pictureBean = singleCropFragment.picture;
        if (pictureBean == null) {
            NullChecks.throwUninitialized("picture");
            throw null;
        }
        // The saved file becomes the picture's image. Rotation, crop points and ratio points are
        // then cleared, because the file already holds the turned, cropped result.
        pictureBean.setCropUri(Uri.fromFile(saveBitmap));
        PictureBean pictureBean2 = singleCropFragment.picture;
        if (pictureBean2 == null) {
            NullChecks.throwUninitialized("picture");
            throw null;
        }
        pictureBean2.setRotation(0);
        PictureBean pictureBean3 = singleCropFragment.picture;
        if (pictureBean3 == null) {
            NullChecks.throwUninitialized("picture");
            throw null;
        }
        pictureBean3.setCropPoints(null);
        PictureBean pictureBean4 = singleCropFragment.picture;
        if (pictureBean4 == null) {
            NullChecks.throwUninitialized("picture");
            throw null;
        }
        pictureBean4.setRatioPoints(null);
        PictureViewModel pictureViewModel = singleCropFragment.ocrViewModel;
        if (pictureViewModel == null) {
            NullChecks.throwUninitialized("ocrViewModel");
            throw null;
        }
        // position is an int, so this removes by index; with the add below, the entry in that slot
        // is swapped for picture, e.g. [A, B, C] at position 1 becomes [A, C] and then [A,
        // picture, C]. position must be a valid index, or ArrayList.remove throws
        // IndexOutOfBoundsException.
        pictureViewModel.pictures.remove(singleCropFragment.position);
        PictureViewModel pictureViewModel2 = singleCropFragment.ocrViewModel;
        if (pictureViewModel2 == null) {
            NullChecks.throwUninitialized("ocrViewModel");
            throw null;
        }
        ArrayList<PictureBean> arrayList = pictureViewModel2.pictures;
        int position = singleCropFragment.position;
        PictureBean pictureBean5 = singleCropFragment.picture;
        if (pictureBean5 != null) {
            arrayList.add(position, pictureBean5);
            PictureViewModel pictureViewModel3 = singleCropFragment.ocrViewModel;
            if (pictureViewModel3 != null) {
                // The list has already been changed in place when setPictures is called; the
                // screen then closes through back handling.
                pictureViewModel3.setPictures(null);
                singleCropFragment.requireActivity().onBackPressed();
                return coroutineUnit;
            }
            NullChecks.throwUninitialized("ocrViewModel");
            throw null;
        }
        NullChecks.throwUninitialized("picture");
        throw null;
    }
}
