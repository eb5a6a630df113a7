// Stand-in for an AndroidX/Material internal (R8-renamed): MenuBuilder: a menu whose item-change updates can be held back while it is rebuilt.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
    void pauseItemUpdates();

    void resumeItemUpdates();
}
