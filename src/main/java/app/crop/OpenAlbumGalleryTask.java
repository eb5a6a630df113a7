package app.crop;

import com.velritec.pdf.ui.fragment.PhotoAlbumFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block: opens the album picker of the album screen. */
public final class OpenAlbumGalleryTask implements Function2<Object, Continuation<Object>, Object> {
    public final PhotoAlbumFragment fragment;

    public OpenAlbumGalleryTask(PhotoAlbumFragment fragment, Continuation<?> completion) {
        // The completion is not kept. Each invoke gets its own continuation.
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // The scope is unused; the work needs only the fragment.
        return OpenAlbumGalleryTaskKt.openAlbumGallery(this.fragment, continuation);
    }
}
