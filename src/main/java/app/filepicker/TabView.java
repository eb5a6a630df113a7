/*
 * Tab view whose title shows a label string resource, optionally followed by a file count.
 */
package app.filepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velritec.pdf.R;

public final class TabView extends FrameLayout {
    public int labelRes;
    public int index;

    public TabView(Context context) {
        super(context);
    }

    public void setFileCount(int count) {
        TextView view = this.findViewById(R.id.titleLabel);
        String text = this.getContext().getResources().getString(labelRes);
        // A count of 3 shows the label followed by "(3)". Any negative count shows the label
        // alone.
        if (count >= 0) {
            view.setText(text + "(" + count + ")");
            return;
        }
        view.setText("" + text);
    }
}
