package app.menu;

import android.view.MenuItem;

/** A submenu opened from menuItem of parentMenu. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem menuItem;

    public SubMenuModel(MenuModel parentMenu, MenuItem menuItem) {
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuModel getRootMenu() {
        // Recurses through the parents until one returns itself; parentMenu must not be null.
        return this.parentMenu.getRootMenu();
    }
}
