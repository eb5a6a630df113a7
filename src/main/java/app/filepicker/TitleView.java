/*
 * Frame that inflates title_view into itself and sets the title label from titleRes at
 * construction; labelRes is only stored in a field.
 */
package app.filepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velritec.pdf.R;

public final class TitleView extends FrameLayout {
    public final int labelRes;

    public TitleView(Context context, int titleRes, int labelRes) {
        super(context);
        this.labelRes = labelRes;
        inflate(context, R.layout.title_view, this);
        ((TextView) this.findViewById(R.id.titleLabel)).setText(titleRes);
    }
}
