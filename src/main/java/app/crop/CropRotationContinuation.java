/*
 * Coroutine body that may turn the crop view's bitmap a quarter turn and then applies the
 * picture's stored crop points to the view. invoke builds a fresh instance through create and at
 * once runs invokeSuspend with Unit, so the work happens in the calling coroutine and invoke
 * always returns Unit.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Point;

import app.checks.NullChecks;
import app.core.CoroutineUnit;
import kotlinx.coroutines.CoroutineScope;
import G7.d_2;
import app.function.BinaryAction;
import app.suspend.SuspendBlock;
import app.ui.binding.CropViewBinding;
import app.util.ActivityUtil;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.data.bean.PictureBean;
import com.velritec.pdf.ui.widget.CropView;

import java.util.Collection;

public final class CropRotationContinuation extends SuspendBlock implements BinaryAction {
    /**
     * Selector compared with boxed 1 and 2 through NullChecks.areEqual; any other value skips
     * rotation.
     */
    public final Object value;
    public final CropViewBinding cropView;
    public final PictureBean picture;

    public CropRotationContinuation(Object obj, CropViewBinding cropViewBinding, PictureBean pictureBean, d_2 continuation) {
        super(2, continuation);
        this.value = obj;
        this.cropView = cropViewBinding;
        this.picture = pictureBean;
    }

    @Override // app.function.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies value, cropView and picture into a new instance bound to the given
        // continuation; the scope passed as its second argument is not used.
        CropRotationContinuation continuation = (CropRotationContinuation) create((d_2) obj2, scope);
        kotlin.Unit coroutineUnit = CoroutineUnit.INSTANCE;
        continuation.invokeSuspend(coroutineUnit);
        return coroutineUnit;
    }

    @Override // app.suspend.SuspendBlock
    public final d_2 create(d_2 continuation, Object obj) {
        return new CropRotationContinuation(this.value, this.cropView, this.picture, continuation);
    }

    @Override // app.suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        Point[] pointArr;
        ResultHelpers.n(obj);
        CropView cropView = this.cropView.cropView;
        // 1 rotates left, 2 rotates right; anything else only restores the crop points
        if (NullChecks.areEqual(this.value, new Integer(1))) {
            // getBitmap must give a bitmap here, or checkNotNull stops the rotation before
            // setImageToCrop.
            Bitmap bitmap = cropView.getBitmap();
            NullChecks.checkNotNull(bitmap);
            cropView.setImageToCrop(ActivityUtil.rotate(bitmap, -90.0f));
        } else if (NullChecks.areEqual(this.value, new Integer(2))) {
            Bitmap bitmap2 = cropView.getBitmap();
            NullChecks.checkNotNull(bitmap2);
            cropView.setImageToCrop(ActivityUtil.rotate(bitmap2, 90.0f));
        }
        // Points are applied after any rotation, so the view ends up with the bean's points; a
        // null collection passes null to setCropPoints.
        Collection<? extends Point> cropPoints = this.picture.getCropPoints();
        if (cropPoints != null) {
            pointArr = (Point[]) cropPoints.toArray(new Point[0]);
        } else {
            pointArr = null;
        }
        cropView.setCropPoints(pointArr);
        return CoroutineUnit.INSTANCE;
    }
}
