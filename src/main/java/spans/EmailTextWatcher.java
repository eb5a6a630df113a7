package spans;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.WebDialogFragment;
import app.util.MiscUtils;

import appinfo.AppContext;

/**
 * A tappable part of the agreement text; kind 0 shows the user agreement, 1 the privacy policy,
 * 2 (the plain text) runs its callback.
 */
public final class EmailTextWatcher extends ClickableSpan {
    public final int kind;
    public final Object target;

    public EmailTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View widget) {
        if (this.kind == 2) {
            ((Runnable) this.target).run();
            return;
        }
        String url = MiscUtils.pickLocalized(this.kind == 0 ? AppContext.userAgreementUrls : AppContext.privacyUrls);
        if (url == null) {
            return;
        }
        Activity activity = (Activity) this.target;
        if (activity instanceof FragmentActivity) {
            Bundle args = new Bundle();
            args.putString("url", url);
            WebDialogFragment dialog = new WebDialogFragment();
            dialog.setArguments(args);
            dialog.show((FragmentActivity) activity);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Links keep the link colour without underline; the plain text keeps the text colour. */
    @Override
    public void updateDrawState(TextPaint paint) {
        if (this.kind != 2) {
            paint.setColor(paint.linkColor);
        }
        paint.setUnderlineText(false);
    }
}
