package user;

/** Membership of a user; name is the membership level shown to the user. */
public final class MemberInfo {
    public String name;
}
