/*
 * Sheet dialog fragment that sets the base sheet theme in onCreate and attaches a type 0
 * DialogKeyListener once its view exists. When the view is destroyed, it unregisters from EventHub
 * every listener held in its map.
 */
package app.ui.base;

import com.velritec.pdf.R;
import a6.EventHub;
import a6.EventListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import dialogs.SheetDialogFragment;

import java.util.HashMap;
import java.util.Objects;

public class BaseDialogFragment extends SheetDialogFragment {
    public String fragmentTag = null;
    /**
     * Keys are Integer event types and values are EventListener instances, as onDestroyView casts
     * them.
     */
    public final HashMap listeners = new HashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, R.style.Theme_App_BaseSheet);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        for (Object o : this.listeners.entrySet()) {
            HashMap.Entry entry = (HashMap.Entry) o;
            EventHub.getInstance().unregister((Integer) entry.getKey(), (EventListener) entry.getValue());
        }

        // Emptied so that a recreated view starts with no listeners and none is unregistered
        // twice.
        this.listeners.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        // Throws NullPointerException if the fragment has no dialog at this point.
        Objects.requireNonNull(dialog);
        dialog.setOnKeyListener(new DialogKeyListener(this, 0));
    }
}
