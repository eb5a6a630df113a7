package app.menu;

public interface MenuCallback {
    /**
     * MenuModel.close calls this only while a callback is set.
     */
    void onMenuClosed(MenuModel menu, boolean allMenusClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
