/*
 * Builds a consent row made of a check image and one line of text. In that text, the part before
 * the user-agreement phrase and the two link phrases each carry a clickable span. The constructor
 * inflates the layout into this view and finds the span ranges by searching the full sentence for
 * each link phrase. It also sends the check image's clicks to a handler built around this view.
 * setAgree keeps the agreed flag and the check image's selected state equal.
 */
package com.priratra.globallibs.ui.view;

import com.velritec.pdf.R;
import app.worker.ViewClickHandler;

import app.util.ActivityUtil;
import actions.CompletionCallback;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import spans.EmailTextWatcher;

/**
 * 用户协议 + 隐私 复选框
 */
public class AgreeUserAgreement extends LinearLayout {
    public boolean agreed = false;
    public final ImageView checkBox;

    public AgreeUserAgreement(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_agree_user_agreement, this, true);

        // The hosting context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) getContext();

        TextView linkTextView = findViewById(R.id.agree_text);

        CompletionCallback callback = new CompletionCallback(16, this);

        String allText = ActivityUtil.getString(R.string.agree_all_text);
        String linkText1 = ActivityUtil.getString(R.string.agree_link_user_agreement);
        String linkText2 = ActivityUtil.getString(R.string.agree_link_privacy_policy);

        // 设置带有特殊样式的文本
        SpannableString spannableString = new SpannableString(allText);

        // 点击事件
        int startIndex = allText.indexOf(linkText1);
        // Both link phrases must occur in the full sentence, because indexOf returns -1 otherwise
        // and setSpan rejects a negative range.
        int endIndex = startIndex + linkText1.length();
        // Covers index 0 up to the first link, so with 5 characters of leading text this span is 0
        // to 5 and ends exactly where the link span starts.
        spannableString.setSpan(new EmailTextWatcher(2, callback), 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new EmailTextWatcher(0, activity), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startIndex2 = allText.indexOf(linkText2);
        int endIndex2 = startIndex2 + linkText2.length();
        spannableString.setSpan(new EmailTextWatcher(1, activity), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        linkTextView.setText(spannableString);

        // 使可点击的文本变为可点击状态
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // 移除文本的高亮样式
        linkTextView.setHighlightColor(0x00000000);

        checkBox = findViewById(R.id.agree_check);
        checkBox.setOnClickListener(new ViewClickHandler(14, this));
    }

    /**
     * Updates the shown selection and the flag together, so code reading agreed sees what the user
     * sees.
     */
    public void setAgree(boolean agree) {
        checkBox.setSelected(agree);
        agreed = agree;
    }
}
