package app.binding;

/**
 * The user page's views that its status updater draws: the avatar, the user name, the logout
 * text shown while signed in, the row for an account that is not signed in, and the VIP badge and
 * VIP text.
 */
public class FragmentUserBinding {
    /**
     * The fields are untyped, so readers cast each one to the view they expect.
     */
    public Object imageFilter;
    public Object nicknameText;
    public Object accountText;
    public Object functionView;
    public Object vipBadge;
    public Object vipInfo;
}
