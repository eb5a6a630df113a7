/*
 * Refreshes parts of the user screen from a Boolean input, with the branch picked by index. Index
 * 0 fills the avatar and nickname from the billing manager's user info, then shows or hides the
 * account text and function view. Any other index either shows the VIP badge and expiry text or
 * hides the badge and shows a notice. Both branches read the fragment's userBinding again for each
 * view, so they assume the fragment's view exists.
 */
package app.crop;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import billing.BillingManager;
import app.binding.FragmentUserBinding;
import app.callbacks.EditorHelper;
import app.util.MiscUtils;
import user.MemberInfo;
import app.util.StringResources;
import user.UserInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.fragment.UserFragment;
import com.velritec.pdf.ui.widget.UserFunctionView;

import java.util.Date;

public final class UserFragmentUpdater implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final UserFragment fragment;

    public UserFragmentUpdater(UserFragment userFragment, int i) {
        this.index = i;
        this.fragment = userFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit coroutineUnit = kotlin.Unit.INSTANCE;
        UserFragment userFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The value is unboxed later, so a null input throws a NullPointerException.
                Boolean bool = (Boolean) obj;
                FragmentUserBinding fragmentUserBinding = userFragment.userBinding;
                Q7.i.b(fragmentUserBinding);
                ImageFilterView imageFilterView = (ImageFilterView) fragmentUserBinding.imageFilter;
                FragmentUserBinding fragmentUserBinding2 = userFragment.userBinding;
                Q7.i.b(fragmentUserBinding2);
                TextView textView = (TextView) fragmentUserBinding2.nicknameText;
                UserInfo userInfo = BillingManager.getInstance().getUserInfo();
                // With no user info, both fields get placeholders. With user info, each field
                // falls back on its own: a user with a nickname but an empty avatar URL gets the
                // placeholder image and the real name.
                if (userInfo == null) {
                    imageFilterView.setImageResource(R.drawable.avatar_placehold_light);
                    textView.setText(R.string.UserNameUnknown);
                } else {
                    String str = userInfo.avatarUrl;
                    if (str == null || str.length() == 0) {
                        imageFilterView.setImageResource(R.drawable.avatar_placehold_light);
                    } else {
                        // Glide loads the URL into the view using the view's own context.
                        RequestManager with = Glide.with(imageFilterView.getContext());
                        with.getClass();
                        with.asDrawable().load(str).into(imageFilterView);
                    }
                    String str2 = userInfo.nickname;
                    if (str2 == null || str2.length() == 0) {
                        textView.setText(R.string.UserNameUnknown);
                    } else {
                        textView.setText(str2);
                    }
                }
                // When true, the account text is shown, but the function view is shown only to
                // users who are not logged in; for logged-in users it keeps its current
                // visibility. When false, both are hidden.
                if (bool.booleanValue()) {
                    FragmentUserBinding fragmentUserBinding3 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding3);
                    ((TextView) fragmentUserBinding3.accountText).setVisibility(View.VISIBLE);
                    if (!EditorHelper.isLoggedIn()) {
                        FragmentUserBinding fragmentUserBinding4 = userFragment.userBinding;
                        Q7.i.b(fragmentUserBinding4);
                        ((UserFunctionView) fragmentUserBinding4.functionView).setVisibility(View.VISIBLE);
                    }
                } else {
                    FragmentUserBinding fragmentUserBinding5 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding5);
                    ((UserFunctionView) fragmentUserBinding5.functionView).setVisibility(View.GONE);
                    FragmentUserBinding fragmentUserBinding6 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding6);
                    ((TextView) fragmentUserBinding6.accountText).setVisibility(View.GONE);
                }
                return coroutineUnit;
            default:
                Boolean vip = (Boolean) obj;
                if (vip.booleanValue()) {
                    FragmentUserBinding fragmentUserBinding7 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding7);
                    ((TextView) fragmentUserBinding7.vipBadge).setVisibility(View.VISIBLE);
                    FragmentUserBinding fragmentUserBinding8 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding8);
                    TextView textView3 = (TextView) fragmentUserBinding8.vipInfo;
                    Q7.i.d("vipInfo", textView3);
                    FragmentUserBinding fragmentUserBinding9 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding9);
                    // The rest of the branch reads member, expireTime and getDefaultExpiryText
                    // from the current user info.
                    UserInfo userInfo2 = BillingManager.getInstance().getUserInfo();
                    boolean isLoggedIn = EditorHelper.isLoggedIn();
                    TextView vipBadge = (TextView) fragmentUserBinding9.vipBadge;
                    String str3 = "VIP";
                    if (isLoggedIn) {
                        String expiryText;
                        // Without a member record, the default expiry text is used. With one, the
                        // label is followed by the formatted date, or by a fixed text when the
                        // expiry is far off.
                        if (userInfo2.member == null) {
                            expiryText = userInfo2.getDefaultExpiryText();
                        } else {
                            // now is in seconds (milliseconds divided by 1000). expireTime is
                            // compared in seconds and multiplied by 1000 only for formatting.
                            long now = new Date().getTime() / 1000L;
                            long expireTime = userInfo2.expireTime;
                            // For example, an expiry 200,000,000 s ahead exceeds 157,680,000 (5 ×
                            // 365 × 86,400) and shows the fixed text, while one 31,536,000 s (one
                            // year) ahead shows its date.
                            String date = MiscUtils.formatDate(1000L * expireTime);
                            // an expiry more than five years ahead shows a fixed text instead of the date
                            String shown = expireTime - now > 157680000L ? StringResources.get(2131821275) : date;
                            expiryText = StringResources.get(2131821570) + ": " + shown;
                        }
                        textView3.setText(expiryText);
                        if (vipBadge != null) {
                            // Logged-in VIP users always see the plain "VIP" badge text.
                            vipBadge.setText("VIP");
                        }
                    } else {
                        // Not logged in: the same expiry rules apply, but the text starts with the
                        // member's name and a space.
                        MemberInfo expiry = userInfo2.member;
                        String expiryText;
                        if (expiry == null) {
                            expiryText = userInfo2.getDefaultExpiryText();
                        } else {
                            long now = new Date().getTime() / 1000L;
                            long expireTime = userInfo2.expireTime;
                            String date = MiscUtils.formatDate(1000L * expireTime);
                            // an expiry more than five years ahead shows a fixed text instead of the date
                            String shown = expireTime - now > 157680000L ? StringResources.get(2131821275) : date;
                            expiryText = expiry.name + " " + StringResources.get(2131821570) + ": " + shown;
                        }
                        textView3.setText(expiryText);
                        if (vipBadge != null) {
                            MemberInfo memberInfo = userInfo2.member;
                            // If there is no member, str3 keeps "VIP". A member with a name puts
                            // that name on the badge. A member whose name is null briefly sets
                            // str3 to null, and the next line resets it to "VIP".
                            if (memberInfo != null && (str3 = memberInfo.name) == null) {
                                str3 = "VIP";
                            }
                            vipBadge.setText(str3);
                        }
                    }
                } else {
                    // Not VIP: the badge is hidden and the info text shows the notice string,
                    // while the badge's text is left as it was.
                    FragmentUserBinding fragmentUserBinding10 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding10);
                    ((TextView) fragmentUserBinding10.vipBadge).setVisibility(View.GONE);
                    FragmentUserBinding fragmentUserBinding11 = userFragment.userBinding;
                    Q7.i.b(fragmentUserBinding11);
                    ((TextView) fragmentUserBinding11.vipInfo).setText(R.string.User_VipNotice);
                }
                return coroutineUnit;
        }
    }
}
