/*
 * Turns the view model's pictures into uris, kept in the same order. Each picture uses its crop
 * uri, else its smart uri, else its original uri. A non-zero rotation means decoding that image,
 * rotating it, saving it through FileCache.saveBitmap and using the saved file's uri. invoke and j
 * let this class run as a coroutine body, while PictureViewModel.resolvePictures calls m directly.
 */
package app.pdf;

import app.core.AppContext;
import app.imageutil.FileCache;
import app.util.ActivityUtil;
import app.util.AppLog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.data.bean.PictureBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class ResolvePicturesContinuation extends I7.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PictureViewModel viewModel;

    public ResolvePicturesContinuation(PictureViewModel pictureViewModel, G7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = pictureViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Z7.t_2 coroutineScope = (Z7.t_2) scope;
        return ((ResolvePicturesContinuation) j((G7.d_2) completion, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final G7.d_2 j(G7.d_2 completion, Object value) {
        return new ResolvePicturesContinuation(this.viewModel, completion);
    }

    // Returns one uri per picture, saving a rotated copy where the picture is rotated
    @Override
    public final Object m(Object result) {
        ResultHelpers.n(result);
        ArrayList<Uri> newUris = new ArrayList();
        for (PictureBean bean : (ArrayList<PictureBean>) this.viewModel.pictures) {
            // The remainder drops whole turns: 360 gives 0 and the uri is used as it is, 450 gives
            // 90, and -90 stays -90, which still takes the rotate path.
            int rotation = bean.getRotation() % 360;
            Uri checkedUri = bean.getCropUri();
            if (checkedUri == null) {
                checkedUri = bean.getSmartUri();
                if (checkedUri == null) {
                    checkedUri = bean.getUri();
                }
            }
            try {
                if (rotation != 0) {
                    InputStream open;
                    try {
                        open = AppContext.context.getContentResolver().openInputStream(checkedUri);
                    } catch (FileNotFoundException e) {
                        // A missing file becomes a RuntimeException, which the outer catch turns
                        // into the unrotated uri.
                        throw new RuntimeException(e);
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(open);
                    try {
                        // The stream is closed right after decoding; a failed close is only
                        // logged, and the decoded bitmap is still used.
                        open.close();
                    } catch (IOException e2) {
                        AppLog.logError(e2);
                    }
                    Q7.i.b(bitmap);
                    Bitmap bitmap2 = ActivityUtil.rotate(bitmap, rotation);
                    File dest = FileCache.saveBitmap(bitmap2);
                    if (dest == null) {
                        // A failed save is thrown so that the outer catch falls back to the
                        // unrotated uri.
                        throw new CancellationException((String) null);
                    }
                    newUris.add(Uri.fromFile(dest));
                } else {
                    newUris.add(checkedUri);
                }
            } catch (Exception e3) {
                // Any exception in the rotate path still leaves one uri for this picture.
                newUris.add(checkedUri);
            }
        }
        return newUris;
    }
}
