/*
 * Click listener for a PdfPhotoFragment whose behaviour is fixed by branch. Branch 0 hands the
 * fragment, its activity and a new PhotoOcrLauncher to Z7.v_2.i, the same call that
 * PhotoSelectionActionHandler's default branch makes. Any other branch passes 0 to the view
 * model's exportStatus.j0. It then asks StoragePermissionHelper for media or storage permission,
 * and a PhotoPermissionResultHandler receives the answer.
 */
package app.crop;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import app.pdf.PdfExportViewModel;
import app.permission.StoragePermissionHelper;
import com.velritec.pdf.ui.fragment.PdfPhotoFragment;

public final class PhotoButtonClickListener implements View.OnClickListener {
    public final int branch;
    public final PdfPhotoFragment fragment;

    public PhotoButtonClickListener(PdfPhotoFragment pdfPhotoFragment, int branch) {
        this.branch = branch;
        this.fragment = pdfPhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                PdfPhotoFragment photoFragment = fragment;
                androidx.fragment.app.FragmentActivity activity = photoFragment.getActivity();
                // When no activity is attached, the click is ignored.
                if (activity != null) {
                    Z7.v_2.i(androidx.lifecycle.U_2.e(photoFragment), null, new PhotoOcrLauncher(photoFragment, activity, null), 3);
                    return;
                }
                return;
            default:
                PdfPhotoFragment permissionFragment = fragment;
                PdfExportViewModel pdfExportViewModel = permissionFragment.pdfCreationViewModel;
                // The 0 is passed before the activity check, so exportStatus receives it even when
                // the permission request is skipped below.
                Integer num = 0;
                if (pdfExportViewModel == null) {
                    Q7.i.h("pdfCreationViewModel");
                    throw null;
                }
                pdfExportViewModel.exportStatus.j0(num);
                Activity activity2 = permissionFragment.getActivity();
                // A missing or destroyed activity stops the click here, after exportStatus has
                // already received 0.
                if (activity2 == null || activity2.isDestroyed()) {
                    return;
                }
                // The cast requires the host activity to be an h.j_2; any other activity type
                // throws ClassCastException.
                h.j_2 hostActivity = (h.j_2) activity2;
                PhotoPermissionResultHandler photoPermissionResultHandler = new PhotoPermissionResultHandler(permissionFragment);
                // API 33 (Android 13) and above request the _permissions_ReadMedia set; older
                // versions request _permissions_WriteStorage.
                if (Build.VERSION.SDK_INT >= 33) {
                    StoragePermissionHelper.request(hostActivity, StoragePermissionHelper._permissions_ReadMedia, photoPermissionResultHandler);
                    return;
                } else {
                    StoragePermissionHelper.request(hostActivity, StoragePermissionHelper._permissions_WriteStorage, photoPermissionResultHandler);
                    return;
                }
        }
    }
}
