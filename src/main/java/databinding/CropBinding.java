package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.R;

/**
 * Views of the merge screen (pdf_merge_layout). listView is the same list as list; ok (mainView) is
 * the add button of the empty view and clearBnt starts the merge, as the click kinds have it.
 */
public final class CropBinding {
    public final LinearLayout root;
    public final LinearLayout root2;
    public final TextView backBnt;
    public final TextView addBnt;
    public final TextView clearBnt;
    public final TextView ok;
    public final RecyclerView list;
    public final RecyclerView listView;
    public final LinearLayout emptyView;
    public final View mainView;

    /**
     * findViewById gives null for an id the layout lacks, so any field may be null if
     * pdf_merge_layout changes.
     */
    public CropBinding(LinearLayout root) {
        this.root = root;
        this.root2 = root.findViewById(R.id.merge_top_bar);
        this.backBnt = root.findViewById(R.id.merge_back);
        this.addBnt = root.findViewById(R.id.merge_add);
        this.clearBnt = root.findViewById(R.id.merge_clear);
        this.ok = root.findViewById(R.id.merge_ok);
        this.list = root.findViewById(R.id.merge_list);
        // An alias, not a second list: both names hold one view.
        this.listView = this.list;
        this.emptyView = root.findViewById(R.id.merge_empty);
        // mainView is ok, so a click set on either reaches the same button.
        this.mainView = this.ok;
    }

    public static CropBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params stay unresolved until it is attached.
        return new CropBinding((LinearLayout) inflater.inflate(R.layout.pdf_merge_layout, null, false));
    }
}
