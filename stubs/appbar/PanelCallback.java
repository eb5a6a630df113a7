// Stand-in for an AndroidX/Material internal (R8-renamed): Window.Callback's panel methods used by ToolbarActionBar.
package appbar;

import android.view.Menu;
import android.view.View;

public interface PanelCallback {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}
