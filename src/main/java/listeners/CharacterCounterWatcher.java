/*
 * Updates the character-count labels on the complaint screen as the user types, with the mode code
 * picking which label and limit to show.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.priratra.globallibs.ui.activities.ComplaintActivity;

public final class CharacterCounterWatcher implements TextWatcher {
    public final int mode;
    public final ComplaintActivity activity;

    public CharacterCounterWatcher(ComplaintActivity complaintActivity, int mode) {
        this.mode = mode;
        this.activity = complaintActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Mode 0 writes the length over 300 to the content counter, and any other mode writes it
        // over 30 to the contact counter; 42 typed characters in mode 0 show as 42/300. The count
        // is only displayed, and nothing here truncates input past the limit.
        switch (this.mode) {
            case 0:
                ((TextView) this.activity.binding.contentCount).setText(charSequence.length() + "/300");
                return;
            default:
                ((TextView) this.activity.binding.contactCount).setText(charSequence.length() + "/30");
                return;
        }
    }
}
