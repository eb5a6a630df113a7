package app.menu;

/** A menu; closing it tells its callback. */
public class MenuModel {
    public MenuCallback callback;

    /**
     * A top-level menu is its own root; submenus override this to walk up to it.
     */
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusClosing) {
        if (this.callback != null) {
            this.callback.onMenuClosed(this, allMenusClosing);
        }
    }
}
