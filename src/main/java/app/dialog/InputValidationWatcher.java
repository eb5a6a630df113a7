/*
 * Keeps the submit and resend views of EmailLoginDialog in step with what the user types by
 * writing validity flags onto the dialog and reading both flags back. An instance with mode 0
 * recomputes emailValid from the e-mail text, and any other mode recomputes codeValid from the
 * trimmed length of the code text. Both instances write to the same dialog, so each edit is
 * combined with the other field's last stored flag. Only onTextChanged does this work, and it
 * dereferences the dialog's binding, so the binding has to exist whenever the text changes.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.binding.DocMenuBinding;
import text.StringUtils;

/**
 * One watcher class serves both fields of EmailLoginDialog. Submit is enabled and clickable only
 * when emailValid (the e-mail check) and codeValid (the four-character check) are both true.
 * Resend follows emailValid alone.
 */
public final class InputValidationWatcher implements TextWatcher {
    // 0 watches the e-mail field, any other value the four-character code field
    public final int mode;
    public final EmailLoginDialog fragment;

    public InputValidationWatcher(EmailLoginDialog fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Both branches behave the same, and no dialog state changes after an edit.
        switch (this.mode) {
            case 0:
                Q7.i.e("editable", editable);
                break;
            default:
                Q7.i.e("editable", editable);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Neither mode acts before an edit either; the flags change only in onTextChanged.
        switch (this.mode) {
            case 0:
                Q7.i.e("charSequence", charSequence);
                break;
            default:
                Q7.i.e("charSequence", charSequence);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                Q7.i.e("charSequence", charSequence);
                EmailLoginDialog emailLoginDialog = this.fragment;
                // The e-mail flag needs the text to contain both an '@' and a '.' according to
                // StringUtils.contains; their order and position are not checked here.
                emailLoginDialog.emailValid = StringUtils.contains(charSequence.toString(), '@') && StringUtils.contains(charSequence.toString(), '.');
                // A code field that already holds four characters means a newly valid e-mail turns
                // submit on at once, because the stored code flag is reused.
                DocMenuBinding docMenuBinding = emailLoginDialog.binding;
                Q7.i.b(docMenuBinding);
                ((TextView) docMenuBinding.resendView).setEnabled(emailLoginDialog.emailValid);
                DocMenuBinding docMenuBinding2 = emailLoginDialog.binding;
                Q7.i.b(docMenuBinding2);
                ((TextView) docMenuBinding2.submitView).setClickable(emailLoginDialog.emailValid && emailLoginDialog.codeValid);
                DocMenuBinding docMenuBinding3 = emailLoginDialog.binding;
                Q7.i.b(docMenuBinding3);
                ((TextView) docMenuBinding3.submitView).setEnabled(emailLoginDialog.emailValid && emailLoginDialog.codeValid);
                DocMenuBinding docMenuBinding4 = emailLoginDialog.binding;
                Q7.i.b(docMenuBinding4);
                ((TextView) docMenuBinding4.submitView).setClickable(emailLoginDialog.emailValid && emailLoginDialog.codeValid);
                break;
            default:
                Q7.i.e("charSequence", charSequence);
                // trim surrounding whitespace before checking the code length
                int length = charSequence.length() - 1;
                // i walks forward from the start while the test on each character holds; once the
                // test fails, z flips and length walks backward from the end instead, leaving i
                // and length on the first and last kept characters.
                int i = 0;
                boolean z = false;
                while (i <= length) {
                    // The character tested is charAt(i) before z flips and charAt(length) after
                    // it.
                    boolean zCompare = Q7.i.f(charSequence.charAt(!z ? i : length), 32) <= 0;
                    if (z) {
                        if (!zCompare) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (zCompare) {
                        i++;
                    } else {
                        z = true;
                    }
                }
                // The kept range runs from i through length inclusive, hence length + 1. For six
                // characters where only the first and last are stripped, i ends at 1 and length at
                // 4, so subSequence(1, 5) has four characters and codeValid becomes true. Text
                // that is stripped entirely ends with i past length and gives an empty range.
                boolean z2 = charSequence.subSequence(i, length + 1).toString().length() == 4;
                EmailLoginDialog emailLoginDialog2 = this.fragment;
                emailLoginDialog2.codeValid = z2;
                DocMenuBinding docMenuBinding5 = emailLoginDialog2.binding;
                Q7.i.b(docMenuBinding5);
                ((TextView) docMenuBinding5.submitView).setEnabled(emailLoginDialog2.emailValid && emailLoginDialog2.codeValid);
                DocMenuBinding docMenuBinding6 = emailLoginDialog2.binding;
                Q7.i.b(docMenuBinding6);
                ((TextView) docMenuBinding6.submitView).setClickable(emailLoginDialog2.emailValid && emailLoginDialog2.codeValid);
                DocMenuBinding docMenuBinding7 = emailLoginDialog2.binding;
                Q7.i.b(docMenuBinding7);
                ((TextView) docMenuBinding7.resendView).setEnabled(emailLoginDialog2.emailValid);
                DocMenuBinding docMenuBinding8 = emailLoginDialog2.binding;
                Q7.i.b(docMenuBinding8);
                ((TextView) docMenuBinding8.submitView).setClickable(emailLoginDialog2.emailValid && emailLoginDialog2.codeValid);
                break;
        }
    }
}
