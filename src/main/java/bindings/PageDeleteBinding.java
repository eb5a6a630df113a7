package bindings;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.R;

/**
 * Views of the page delete screen (pdf_page_delete_layout).
 */
public final class PageDeleteBinding {
    public final LinearLayout root;
    public final TextView backButton;
    public final RecyclerView rvPages;
    public final LinearLayout buttonContainer;
    public final TextView setBnt;
    public final TextView reBnt;

    public PageDeleteBinding(LinearLayout root) {
        this.root = root;
        // Each lookup gives null when that id is not in the layout.
        this.backButton = root.findViewById(R.id.page_delete_back);
        this.rvPages = root.findViewById(R.id.page_delete_list);
        this.buttonContainer = root.findViewById(R.id.page_delete_buttons);
        this.setBnt = root.findViewById(R.id.page_delete_save);
        this.reBnt = root.findViewById(R.id.page_delete_remove);
    }

    public static PageDeleteBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout or the cast fails. With a null parent and
        // attachToRoot false, the root's XML layout params are not applied until it is added to a
        // container.
        return new PageDeleteBinding((LinearLayout) inflater.inflate(R.layout.pdf_page_delete_layout, null, false));
    }
}
