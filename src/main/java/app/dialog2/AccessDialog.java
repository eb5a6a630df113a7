package app.dialog2;

import com.velritec.pdf.R;
import S5.BaseDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Non-cancelable dialog with two buttons. The first maps to confirm and the second to cancel, both
 * through AccessClickListener.
 */
public final class AccessDialog extends BaseDialog {
    public View rootView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.Theme_App_ConfirmDialog
        );
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View rootView = inflater.inflate(
                R.layout.dialog_access, null);

        this.rootView = rootView;
        int id = R.id.btn_access_confirm;

        View view = rootView.findViewById(id);

        view.setOnClickListener(new AccessClickListener(this,0));

        id = R.id.btn_access_cancel;
        view = rootView.findViewById(id);

        view.setOnClickListener(new AccessClickListener(this,1));

        return rootView;
    }
}
