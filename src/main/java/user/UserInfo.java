package user;

/** Signed-in user; member is null for users without a membership. */
public final class UserInfo {
    public MemberInfo member;
}
