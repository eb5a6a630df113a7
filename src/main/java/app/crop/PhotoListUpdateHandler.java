/*
 * Applies one of three PdfPhotoFragment updates, chosen by branch. Branch 0 takes a List of Uris
 * and stores it as the adapter's source. It then refreshes the select-all state and the rows, and
 * switches between the empty layout and the RecyclerView. Branch 1 takes an Integer and shows the
 * options layout only for 7, 8 or 9. Any other branch takes a Uri or null and either shows the
 * placeholder or loads the image into the preview with Glide.
 */
package app.crop;

import android.view.View;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.render.FileListAdapter;
import app.ui.SelectionHost;
import app.ui.binding.PhotoBinding;
import com.velritec.pdf.ui.fragment.PdfPhotoFragment;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListUpdateHandler implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final PdfPhotoFragment fragment;

    public PhotoListUpdateHandler(PdfPhotoFragment pdfPhotoFragment, int branch) {
        this.branch = branch;
        this.fragment = pdfPhotoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                List<? extends Uri> list = (List) obj;
                PdfPhotoFragment listFragment = fragment;
                // Without an adapter, the branch stops here before any state has changed.
                FileListAdapter fileListAdapter = listFragment.adapter;
                if (fileListAdapter == null) {
                    Q7.i.h("adapter");
                    throw null;
                }
                List<? extends Uri> items = list;
                // A null list is stored as an empty one, and the checks further down read that
                // stored list.
                if (items == null) {
                    items = new ArrayList();
                }
                // The adapter keeps this very list object, so later drags and deletions that edit
                // adapter.source edit this same list.
                fileListAdapter.source = items;
                int size = items.size();
                // files is not cleared here, so selections made on the old list keep their
                // positions against the new list.
                ArrayList arrayList = fileListAdapter.files;
                boolean allSelected = true;
                // Select-all is on only for a non-empty list whose selection count equals its
                // size. For example, 4 items with 4 selected gives true, and 0 items gives false.
                if (size <= 0 || arrayList.size() != ((List) fileListAdapter.source).size()) {
                    allSelected = false;
                }
                SelectionHost selectionHost = (SelectionHost) fileListAdapter.host;
                // getClass() throws NullPointerException when host is null. updateSelectAll is
                // static and does not use the instance.
                selectionHost.getClass();
                SelectionHost.updateSelectAll(allSelected);
                // Every row is redrawn, because both the list and the select-all state may have
                // changed.
                fileListAdapter.notifyDataSetChanged();
                boolean isEmpty = items.isEmpty();
                PhotoBinding binding = listFragment.binding;
                // An empty list shows the empty layout and sets the RecyclerView to GONE; a
                // non-empty list does the reverse.
                if (isEmpty) {
                    Q7.i.b(binding);
                    ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                    PhotoBinding binding2 = listFragment.binding;
                    Q7.i.b(binding2);
                    ((RecyclerView) binding2.recyclerView).setVisibility(View.GONE);
                } else {
                    Q7.i.b(binding);
                    ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
                    PhotoBinding binding3 = listFragment.binding;
                    Q7.i.b(binding3);
                    ((RecyclerView) binding3.recyclerView).setVisibility(View.VISIBLE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Only 7, 8 and 9 show the options layout; every other value, including 0, hides
                // it.
                int intValue = ((Integer) obj).intValue();
                // optionsBinding starts as null and takes the fragment's binding only when that is
                // set; otherwise null is passed on to Q7.i.b.
                PhotoBinding optionsBinding = null;
                PdfPhotoFragment optionsFragment = fragment;
                if (intValue != 7 && intValue != 8 && intValue != 9) {
                    PhotoBinding currentBinding = optionsFragment.binding;
                    if (currentBinding != null) {
                        optionsBinding = currentBinding;
                    }
                    Q7.i.b(optionsBinding);
                    ((LinearLayout) optionsBinding.optionsLayout).setVisibility(View.GONE);
                } else {
                    PhotoBinding currentBinding = optionsFragment.binding;
                    if (currentBinding != null) {
                        optionsBinding = currentBinding;
                    }
                    Q7.i.b(optionsBinding);
                    ((LinearLayout) optionsBinding.optionsLayout).setVisibility(View.VISIBLE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                PdfPhotoFragment previewFragment = fragment;
                // A null Uri hides the preview and shows the placeholder without starting a Glide
                // load. The ImageView keeps its last image, only hidden.
                if (uri == null) {
                    PhotoBinding previewBinding = previewFragment.binding;
                    Q7.i.b(previewBinding);
                    ((ImageView) previewBinding.previewImage).setVisibility(View.GONE);
                    PhotoBinding previewBinding2 = previewFragment.binding;
                    Q7.i.b(previewBinding2);
                    ((LinearLayout) previewBinding2.placeholderLayout).setVisibility(View.VISIBLE);
                } else {
                    PhotoBinding previewBinding = previewFragment.binding;
                    Q7.i.b(previewBinding);
                    ((ImageView) previewBinding.previewImage).setVisibility(View.VISIBLE);
                    PhotoBinding previewBinding2 = previewFragment.binding;
                    Q7.i.b(previewBinding2);
                    ((LinearLayout) previewBinding2.placeholderLayout).setVisibility(View.GONE);
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so Glide's check below only ever sees a non-null activity.
                    androidx.fragment.app.FragmentActivity activity = previewFragment.requireActivity();
                    com.bumptech.glide.util.Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    // Glide.with(activity) ties the load to the activity's lifecycle, and into()
                    // replaces any earlier request on the same ImageView.
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity).load(uri);
                    PhotoBinding previewBinding3 = previewFragment.binding;
                    Q7.i.b(previewBinding3);
                    requestBuilder.into((ImageView) previewBinding3.previewImage);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
