package format;

import android.view.View;
import android.widget.LinearLayout;

import com.velritec.pdf.R;

/** Binding of the import section: a document, pictures from the album, or a tool. */
public final class FormatBinding {
    public final LinearLayout root;
    public final LinearLayout documentLayout;
    public final LinearLayout albumLayout;
    public final LinearLayout toolLayout;
    /** The whole section, shown while the document list is empty. */
    public final LinearLayout emptyLayout;

    public FormatBinding(LinearLayout root, LinearLayout documentLayout, LinearLayout albumLayout, LinearLayout toolLayout) {
        this.root = root;
        // emptyLayout is the root itself, so hiding the empty state hides the whole section.
        this.emptyLayout = root;
        this.documentLayout = documentLayout;
        this.albumLayout = albumLayout;
        this.toolLayout = toolLayout;
    }

    public static FormatBinding bind(View view) {
        // id always holds the last id looked up, so the exception names the first view that is
        // missing.
        int id = R.id.import_document;
        LinearLayout documentLayout = view.findViewById(id);
        if (documentLayout != null) {
            id = R.id.import_album;
            LinearLayout albumLayout = view.findViewById(id);
            if (albumLayout != null) {
                id = R.id.import_tool;
                LinearLayout toolLayout = view.findViewById(id);
                if (toolLayout != null) {
                    // The bound view itself must be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new FormatBinding((LinearLayout) view, documentLayout, albumLayout, toolLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
