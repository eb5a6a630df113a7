package views;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velritec.pdf.R;

/**
 * Views of the main screen (activity_main): the four bottom tabs.
 */
public final class MainBinding {
    public final LinearLayout root;
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;

    public MainBinding(LinearLayout root) {
        this.root = root;
        this.firstTab = root.findViewById(R.id.main_tab_home);
        this.secondTab = root.findViewById(R.id.main_tab_doc);
        this.thirdTab = root.findViewById(R.id.main_tab_tools);
        this.fourthTab = root.findViewById(R.id.main_tab_user);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
