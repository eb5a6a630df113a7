/*
 * Supplies ViewPager2 pages either from a ViewActivity's grouped file list or from a plain list
 * owned by a DocFragment. Each constructor fixes the mode and the source together. In mode 0 the
 * fragment type is picked from the lowercased extension of a file in the group. Pages get their
 * inputs only through argument Bundles, which FragmentStateAdapter keeps when it recreates
 * fragments.
 */
package app.handlers;

import app.crop.UriListFragment;
import app.crop.MultiPreviewFragment;
import app.crop.TextFileFragment;
import app.crop.SinglePreviewFragment;
import app.crop.DocListFragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velritec.pdf.ui.activity.ViewActivity;
import com.velritec.pdf.ui.fragment.DocFragment;
import com.priratra.globallibs.file.FileInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.filetypes.DocTypes;

/**
 * Pager adapter with two modes: 0 builds one preview fragment per file group of a ViewActivity, 1
 * builds one DocListFragment per entry of a list.
 */
public final class FilePagerAdapter extends FragmentStateAdapter {
    /**
     * Set to 0 or 1 by the constructor, and it decides how source is cast in both overrides.
     */
    public final int mode;
    /**
     * Holds either the ViewActivity itself or the list. Because mode and source are set together,
     * it is never cast to the wrong type.
     */
    public final Object source;

    public FilePagerAdapter(DocFragment docFragment, ArrayList arrayList) {
        super(docFragment);
        this.mode = 1;
        this.source = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // This counts groups, not files. A fileList of two groups holding five files in
                // all gives two pages.
                return ((ViewActivity) this.source).fileList.size();
            default:
                return ((ArrayList) this.source).size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.mode) {
            case 0:
                List list = (List) ((ViewActivity) this.source).fileList.get(position);
                String fileExt = ((FileInfo) D7.k_2.L(list)).fileExt;
                Q7.i.d("fileExt", fileExt);
                // Locale.ROOT keeps the lowercasing independent of the device language, so the
                // extension matches the DocTypes arrays on any locale.
                String lowerCase = fileExt.toLowerCase(Locale.ROOT);
                Q7.i.d("toLowerCase(...)", lowerCase);
                // The arrays are tested in this order, so an extension listed in more than one
                // array gets the first matching fragment type. An extension in none of them falls
                // through to SinglePreviewFragment.
                if (kotlin.collections.ArraysKt.contains(DocTypes.uriListExtensions, lowerCase)) {
                    Fragment uriListFragment = new UriListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("uri", ((FileInfo) D7.k_2.L(list)).fileUri);
                    uriListFragment.setArguments(bundle);
                    return uriListFragment;
                } else if (kotlin.collections.ArraysKt.contains(DocTypes.multiPreviewExtensions, lowerCase)) {
                    Fragment multiPreviewFragment = new MultiPreviewFragment();
                    Bundle bundle2 = new Bundle();
                    // Every file in the group adds its URI, in group order. A group of three files
                    // gives a three-element "uris" list, and the initial capacity equals the group
                    // size.
                    ArrayList<Uri> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((FileInfo) it.next()).fileUri);
                    }
                    bundle2.putParcelableArrayList("uris", new ArrayList(arrayList));
                    multiPreviewFragment.setArguments(bundle2);
                    return multiPreviewFragment;
                } else if (kotlin.collections.ArraysKt.contains(DocTypes.textFileExtensions, lowerCase)) {
                    Fragment textFileFragment = new TextFileFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelable("uri", ((FileInfo) D7.k_2.L(list)).fileUri);
                    textFileFragment.setArguments(bundle3);
                    return textFileFragment;
                } else {
                    Fragment singlePreviewFragment = new SinglePreviewFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("uri", ((FileInfo) D7.k_2.L(list)).fileUri);
                    singlePreviewFragment.setArguments(bundle4);
                    return singlePreviewFragment;
                }
            default:
                Fragment pageFragment = new DocListFragment();
                Bundle bundle5 = new Bundle();
                // Only the page index is passed, not the list entry itself.
                bundle5.putInt("position", position);
                pageFragment.setArguments(bundle5);
                return pageFragment;
        }
    }

    public FilePagerAdapter(ViewActivity viewActivity) {
        super(viewActivity);
        this.mode = 0;
        this.source = viewActivity;
    }

}
