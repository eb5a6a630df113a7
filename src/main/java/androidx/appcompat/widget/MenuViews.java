package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

/** Reaches the package-private menu listeners of ActionMenuView and Toolbar, which have no getters. */
public final class MenuViews {
    /**
     * No instances; only static accessors.
     */
    private MenuViews() {
    }

    /**
     * This works only because the class sits in ActionMenuView's and Toolbar's package; moving it
     * breaks compilation.
     */
    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    public static Toolbar.OnMenuItemClickListener itemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }
}
