package app.result;

import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.LifecycleOwnerKt;

import app.crop.AlbumNavigationWaiter;
import app.pdf.PictureViewModel;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velritec.pdf.ui.fragment.PhotoAlbumFragment;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Result of the album picker: the picked images join the shared picture list and the page moves on
 * to processing; a cancelled pick closes the capture screen.
 */
public final class PhotoAlbumResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final PhotoAlbumFragment fragment;

    public PhotoAlbumResultCallback(PhotoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // The view model must be set before the picker returns.
        PictureViewModel viewModel = this.fragment.ocrViewModel;
        if (viewModel == null) {
            // This call always throws, so the next line is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ocrViewModel");
            throw null;
        }
        // Below API 29 the picker reports file paths, from 29 on content uri strings.
        for (LocalMedia media : result) {
            Uri uri = Build.VERSION.SDK_INT < 29 ? Uri.fromFile(new File(media.getPath())) : Uri.parse(media.getPath());
            if (uri != null) {
                // The smart mode setting is read again for each picture. Pictures are added one by
                // one in picked order.
                viewModel.addPictures(PictureViewModel.isSmartModeEnabled(), uri);
            }
        }
        // All picked pictures are added before navigation starts.
        AlbumNavigationWaiter waiter = new AlbumNavigationWaiter(this.fragment);
        // Runs in the fragment's lifecycle scope, so it is cancelled if the fragment is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> waiter.await(continuation));
    }

    @Override
    public void onCancel() {
        // requireActivity throws on a detached fragment, so a cancel after detaching does nothing.
        if (this.fragment.isAdded()) {
            this.fragment.requireActivity().finish();
        }
    }
}
