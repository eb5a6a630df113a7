package user;

/** Signed-in user; member is null for users without a membership. */
public final class UserInfo {
    /** Numeric user id of the signed-in account. */
    public long id;
    public MemberInfo member;
    /** The member info JSON last returned for this user, as saved under "member_info". */
    public String memberInfo;
    public String avatarUrl;
    public String nickname;
    /** End of the paid period, in seconds since the epoch; 0 when unknown. */
    public long expireTime;

    /** The expiry line for a user without member info: the end date, or just "VIP" if unknown. */
    public String getDefaultExpiryText() {
        if (expireTime <= 0) {
            return "VIP";
        }
        return app.util.StringResources.get(2131821570) + ": " + app.util.MiscUtils.formatDate(expireTime * 1000L);
    }
}
