/*
 * Plain fragment that, when its view is destroyed, unregisters from EventHub every listener in its
 * map of Integer event type to EventListener, then empties that map.
 */
package app.ui.base;

import a6.EventHub;
import a6.EventListener;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class CachingFragment extends Fragment {
    public final HashMap listeners = new HashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        for (Object o : this.listeners.entrySet()) {
            HashMap.Entry entry = (HashMap.Entry) o;
            EventHub.getInstance().unregister((Integer) entry.getKey(), (EventListener) entry.getValue());
        }

        this.listeners.clear();
    }
}
