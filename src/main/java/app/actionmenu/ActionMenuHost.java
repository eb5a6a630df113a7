package app.actionmenu;

import app.menu.MenuCallback;
import app.menu.MenuModel;

/** Shows a menu and tells its callback when submenus open or menus close. */
public class ActionMenuHost {
    /**
     * Both fields are public and stay null until assigned.
     */
    public MenuModel menu;
    public MenuCallback menuCallback;
}
