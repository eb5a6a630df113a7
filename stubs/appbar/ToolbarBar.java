// Stand-in for an AndroidX/Material internal (R8-renamed): ToolbarActionBar: a toolbar's menu and the window callback that fills it.
package appbar;

import android.view.Menu;
import android.widget.Toolbar;

public final class ToolbarBar {
    public final Toolbar toolbar;
    public final PanelCallback callback;

    public ToolbarBar(Toolbar toolbar, PanelCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
