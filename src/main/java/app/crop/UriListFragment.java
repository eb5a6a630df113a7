/*
 * Lists the pages of a URI taken from the fragment arguments in a RecyclerView backed by a
 * PdfPagesAdapter. onCreateView inflates the layout and requires the empty view, the list and the
 * tips text before it builds the binding. onViewCreated creates the adapter, attaches it with a
 * LinearLayoutManager (vertical by default) and starts UriLoadCoroutine with a UiCallback attached
 * for its end. onDestroyView releases the adapter and closes the edit source if one is set.
 */
package app.crop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ViewFinder;
import app.imageutil.EditSource;
import app.preview.ImportBinding;
import app.render.PdfPagesAdapter;
import app.ui.handlers.UiCallback;
import com.velritec.pdf.R;

public final class UriListFragment extends Fragment {
    public ImportBinding binding;
    /**
     * May be null. onDestroyView closes it only when it is non-null.
     */
    public EditSource source;
    /**
     * Created in onViewCreated. onDestroyView requires it and throws if the view is destroyed
     * before onViewCreated has run.
     */
    public PdfPagesAdapter adapter;
    public Uri uri;

    @Override
    public final void onCreate(Bundle bundle) {
        Bundle arguments;
        super.onCreate(bundle);
        if (getArguments() != null && (arguments = getArguments()) != null) {
            Uri uri2 = (Uri) arguments.getParcelable("uri");
            if (uri2 != null) {
                this.uri = uri2;
            } else {
                throw new RuntimeException("未找到uri");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Q7.i.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_uri_list, viewGroup, false);
        // i records the ID being checked, so the exception names the first missing view. For
        // example, when the empty view exists but recycler_view does not, the message names
        // recycler_view.
        int i = R.id.empty;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(inflate, R.id.empty);
        if (linearLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.tips;
                // The tips view is only checked for presence and is not stored in the binding.
                if (((TextView) ViewFinder.findViewById(inflate, R.id.tips)) != null) {
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    this.binding = new ImportBinding((Object) frameLayout, (Object) linearLayout, (Object) recyclerView, 5);
                    return frameLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // The adapter is released with the view, and onViewCreated builds a new one for the next
        // view.
        PdfPagesAdapter pdfPagesAdapter = this.adapter;
        if (pdfPagesAdapter == null) {
            Q7.i.h("adapter");
            throw null;
        }
        pdfPagesAdapter.release();
        EditSource editSource = this.source;
        if (editSource != null) {
            editSource.close();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Q7.i.e("view", view);
        this.adapter = new PdfPagesAdapter(7);
        ImportBinding importBinding = this.binding;
        Q7.i.b(importBinding);
        requireContext();
        ((RecyclerView) importBinding.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        ImportBinding importBinding2 = this.binding;
        Q7.i.b(importBinding2);
        PdfPagesAdapter pdfPagesAdapter = this.adapter;
        if (pdfPagesAdapter != null) {
            ((RecyclerView) importBinding2.recyclerView).setAdapter(pdfPagesAdapter);
            // The load runs in the view's lifecycle scope, so it is cancelled with the view, and
            // the callback runs when it ends.
            Z7.v_2.i(androidx.lifecycle.U_2.e(getViewLifecycleOwner()), null, new UriLoadCoroutine(this, null), 3).E(new UiCallback(13, this));
            return;
        }
        Q7.i.h("adapter");
        throw null;
    }
}
