/*
 * Shows a paged preview of several URIs taken from the fragment arguments. onCreate reads the URI
 * list, and onCreateView inflates a RecyclerView root and wraps it in the binding holder.
 * onViewCreated configures the list, submits the URIs as strings and attaches a snap helper. The
 * binding is cleared in onDestroyView, so it is only valid between view creation and view
 * destruction.
 */
package app.crop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.CodeRequestCallback;
import app.ui.adapter.AdapterBuilder;
import app.recycler.AdapterAccess;
import app.ui.handlers.RecyclerConfig;
import com.velritec.pdf.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiPreviewFragment extends Fragment {
    public CodeRequestCallback binding;
    /**
     * Starts as an empty list, so onViewCreated still works when the fragment was given no
     * arguments.
     */
    public ArrayList uris;

    public MultiPreviewFragment() {
        this.uris = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Bundle arguments;
        super.onCreate(bundle);
        // A missing "uris" key gives an empty list rather than null, which keeps the loop in
        // onViewCreated from failing.
        if (getArguments() != null && (arguments = getArguments()) != null) {
            ArrayList parcelableArrayList = arguments.getParcelableArrayList("uris");
            if (parcelableArrayList == null) {
                parcelableArrayList = new ArrayList();
            }
            this.uris = parcelableArrayList;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Q7.i.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_multi_preview, viewGroup, false);
        // The inflated root must itself be the RecyclerView, because the cast below fails
        // otherwise.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) inflate;
        // The same RecyclerView fills both constructor arguments, and onViewCreated reads it back
        // through the recyclerView field.
        this.binding = new CodeRequestCallback((Object) recyclerView, (Object) recyclerView);
        return recyclerView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Q7.i.e("view", view);
        CodeRequestCallback codeRequestCallback = this.binding;
        Q7.i.b(codeRequestCallback);
        RecyclerView recyclerView = (RecyclerView) codeRequestCallback.recyclerView;
        AdapterAccess.configure(recyclerView, 14);
        AdapterBuilder build = AdapterAccess.build(recyclerView, new RecyclerConfig(3));
        ArrayList arrayList = this.uris;
        // collectionSizeOrDefault returns the list's own size here because an ArrayList is a
        // Collection. For example, 3 URIs give an initial capacity of 3 and 3 strings in the same
        // order.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Uri) it.next()).toString());
        }
        build.submitList(arrayList2);
        // PagerSnapHelper makes each fling settle on a single item, so the preview moves one page
        // per swipe.
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        CodeRequestCallback codeRequestCallback2 = this.binding;
        Q7.i.b(codeRequestCallback2);
        snapHelper.attachToRecyclerView((RecyclerView) codeRequestCallback2.recyclerView);
    }
}
