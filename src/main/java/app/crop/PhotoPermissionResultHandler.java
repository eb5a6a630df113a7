/*
 * Receives two outcomes of the photo flow for a PdfPhotoFragment. A granted permission opens the
 * PictureSelector image gallery. An activity result carrying a "uris" extra appends those Uris to
 * the view model's selectedImages. PhotoButtonClickListener creates it as the callback for its
 * StoragePermissionHelper request.
 */
package app.crop;

import android.content.Intent;
import android.net.Uri;

import app.dispatch2.CodeRequestCallback;
import app.pdf.PdfExportViewModel;
import app.permission.PermissionCallback;
import app.picker.PermissionInterceptor;
import app.util.AppUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.velritec.pdf.ui.fragment.PdfPhotoFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PhotoPermissionResultHandler implements androidx.activity.result.ActivityResultCallback<Object>, PermissionCallback {
    public final PdfPhotoFragment fragment;

    public PhotoPermissionResultHandler(PdfPhotoFragment pdfPhotoFragment) {
        this.fragment = pdfPhotoFragment;
    }

    @Override // app.permission.PermissionCallback
    public void onResult(boolean granted) {
        // A denied permission does nothing here.
        if (granted) {
            PdfPhotoFragment pdfPhotoFragment = this.fragment;
            // The gallery shows images only, with no camera entry, using selection mode 1 with
            // isDirectReturnSingle(true). The pick goes to a CodeRequestCallback built with code
            // 12 and this fragment.
            PictureSelector.create(pdfPhotoFragment).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setSelectionMode(1).isDirectReturnSingle(true).setImageEngine(AppUtils.sharedLimiter).setPermissionsInterceptListener(new PermissionInterceptor(19)).forResult(new CodeRequestCallback(12, pdfPhotoFragment));
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        Q7.i.e("result", activityResult);
        // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so the launched screen must return
        // exactly this code for the Uris to be read.
        if (activityResult.getResultCode() == 1) {
            Intent intent = activityResult.getData();
            // A missing intent or a missing "uris" extra ends handling here, without touching the
            // view model.
            Collection parcelableArrayListExtra = intent != null ? intent.getParcelableArrayListExtra("uris") : null;
            if (parcelableArrayListExtra == null) {
                return;
            }
            PdfPhotoFragment pdfPhotoFragment = this.fragment;
            PdfExportViewModel pdfExportViewModel = pdfPhotoFragment.pdfCreationViewModel;
            if (pdfExportViewModel == null) {
                Q7.i.h("pdfCreationViewModel");
                throw null;
            }
            Uri[] uriArr = (Uri[]) parcelableArrayListExtra.toArray(new Uri[0]);
            if (uriArr != null) {
                androidx.lifecycle.I_2 selectedImages = pdfExportViewModel.selectedImages;
                // When selectedImages.d() yields null, a new empty list is used, so the picked
                // Uris become the whole list.
                List list = (List) selectedImages.d();
                if (list == null) {
                    list = new ArrayList();
                }
                // Picked Uris are appended after the existing ones, and duplicates are not
                // filtered. For example, [a,b] plus a pick of [c] gives [a,b,c].
                kotlin.collections.CollectionsKt.addAll(list, uriArr);
                selectedImages.j(list);
            }
        }
    }
}
