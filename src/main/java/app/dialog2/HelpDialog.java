package app.dialog2;

import com.velritec.pdf.R;
import app.worker.ViewClickHandler;
import app.ui.BaseSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Bottom sheet with help content; the close button is wired in onViewCreated.
 */
public class HelpDialog extends BaseSheetDialog {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_help, null);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ImageView) view.findViewById(R.id.iv_back)).setOnClickListener(new ViewClickHandler(10, this));
    }
}
