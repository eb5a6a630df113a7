package app.filelist;

import com.velritec.pdf.R;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A file type tab: view is a background box (id 2131231238) holding the label (id 2131231779).
 */
public final class TypeTabView {
    public final int tabType;
    public final View view;

    public TypeTabView(Context context, int labelRes, int tabType) {
        this.tabType = tabType;
        LinearLayout box = new LinearLayout(context);
        // Callers reach the box and the label by these ids through findViewById.
        box.setId(R.id.type_tab_box);
        box.setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setId(R.id.tv_confirm_title);
        label.setText(labelRes);
        box.addView(label);
        // The box sits inside a FrameLayout, so view is the frame, not the box.
        FrameLayout frame = new FrameLayout(context);
        frame.addView(box);
        this.view = frame;
    }

    /** The tab's child view with the id; the tab always has both ids above. */
    public <T extends View> T findViewById(int id) {
        // The search covers the frame and its children. An id not in the tab gives null.
        return view.findViewById(id);
    }
}
