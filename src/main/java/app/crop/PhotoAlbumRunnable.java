/*
 * A Runnable that does one of two things for a PhotoAlbumFragment, chosen by branch. Branch 0
 * passes the fragment's view lifecycle owner and a new AlbumNavigationWaiter to Z7.v_2.i. Any
 * other branch finishes the host activity, if the fragment still has one.
 */
package app.crop;

import android.app.Activity;

import com.velritec.pdf.ui.fragment.PhotoAlbumFragment;

public final class PhotoAlbumRunnable implements Runnable {
    public final int branch;
    public final PhotoAlbumFragment fragment;

    public PhotoAlbumRunnable(PhotoAlbumFragment photoAlbumFragment, int branch) {
        this.branch = branch;
        this.fragment = photoAlbumFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (branch) {
            case 0:
                PhotoAlbumFragment photoAlbumFragment = this.fragment;
                // The view lifecycle owner is used here rather than the fragment itself. Android's
                // getViewLifecycleOwner throws IllegalStateException if the fragment has no view
                // when this runs.
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = photoAlbumFragment.getViewLifecycleOwner();
                Q7.i.d("getViewLifecycleOwner(...)", viewLifecycleOwner);
                Z7.v_2.i(androidx.lifecycle.U_2.e(viewLifecycleOwner), null, new AlbumNavigationWaiter(photoAlbumFragment, null), 3);
                return;
            default:
                // getActivity returns null once the fragment is detached, and in that case nothing
                // happens.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
