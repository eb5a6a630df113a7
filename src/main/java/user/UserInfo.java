package user;

/** Signed-in user; member is null for users without a membership. */
public final class UserInfo {
    /** Numeric user id of the signed-in account. */
    public long id;
    public MemberInfo member;
}
