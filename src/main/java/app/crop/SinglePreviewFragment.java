/*
 * Shows one URI from the fragment arguments in a DocEditorView, which is added at runtime to the
 * FrameLayout root. onCreate requires the "uri" argument whenever arguments exist. onViewCreated
 * starts PreviewLoadCoroutine with the editor using the view lifecycle owner and attaches a
 * JobCompletionCallback. It also gives the shared purchaseStatus holder a UiCallback wrapping the
 * editor, tied to the same owner.
 */
package app.crop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.TaggedDelegate;
import app.editor.DocEditorView;
import app.handlers.ObserverFunctionAdapter;
import app.pdf.JobCompletionCallback;
import app.pdf.ProStatusHolder;
import app.ui.handlers.UiCallback;
import com.velritec.pdf.R;

public final class SinglePreviewFragment extends Fragment {
    public TaggedDelegate binding;
    /**
     * Set only in onCreate when arguments exist; with no arguments at all it stays null.
     */
    public Uri uri;

    @Override
    public final void onCreate(Bundle bundle) {
        Bundle arguments;
        super.onCreate(bundle);
        // If arguments exist but have no "uri" entry, this throws, so callers must always supply
        // it.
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
        View inflate = layoutInflater.inflate(R.layout.fragment_single_preview, viewGroup, false);
        if (inflate != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            this.binding = new TaggedDelegate(4, frameLayout);
            return frameLayout;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Q7.i.e("view", view);
        // A new editor is built on the activity context for each new view, so a recreated view
        // does not reuse the old editor.
        DocEditorView editorView = new DocEditorView(requireActivity());
        TaggedDelegate taggedDelegate = this.binding;
        Q7.i.b(taggedDelegate);
        ((FrameLayout) taggedDelegate.INSTANCE).addView(editorView);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Q7.i.d("getViewLifecycleOwner(...)", lifecycleOwner);
        // Both the load and the purchase-status hookup below use the view lifecycle owner rather
        // than the fragment, so they follow the view's lifetime.
        Z7.v_2.i(androidx.lifecycle.U_2.e(lifecycleOwner), e8.n_2.a, new PreviewLoadCoroutine(this, editorView, null), 2).E(new JobCompletionCallback(19));
        androidx.lifecycle.G_2 liveData = ProStatusHolder.purchaseStatus;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        UiCallback uiCallback = new UiCallback(12, editorView);
        liveData.e(lifecycleOwner2, new ObserverFunctionAdapter(uiCallback, 12));
    }
}
