/*
 * Click handler for a ViewActivity's header, keyed by tabIndex. Values 1 and 2 switch the pager to
 * page 0 or 1 and mark the matching tab selected. Every other value closes the activity.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.velritec.pdf.ui.activity.ViewActivity;

import app.ui.binding.DocBinding;

public final class ViewTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final ViewActivity activity;

    public ViewTabClickListener(ViewActivity viewActivity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = viewActivity;
    }

    @Override
    public final void onClick(View view) {
        ViewActivity viewActivity = this.activity;
        switch (this.tabIndex) {
            case 0:
                int initialState = ViewActivity.INITIAL_STATE;
                // Closing only finishes the activity, and the pager and tabs are left as they are.
                viewActivity.finish();
                return;
            case 1:
                DocBinding docBinding = viewActivity.binding;
                // A null binding makes the handler throw. If binding becomes null at a later
                // check, the pager page has already changed before the tabs are touched.
                if (docBinding != null) {
                    ((ViewPager2) docBinding.viewPager).setCurrentItem(0);
                    // Exactly one tab ends up selected: the first is set and the second cleared,
                    // matching pager page 0.
                    DocBinding docBinding2 = viewActivity.binding;
                    if (docBinding2 != null) {
                        ((TextView) docBinding2.firstTab).setSelected(true);
                        DocBinding docBinding3 = viewActivity.binding;
                        if (docBinding3 != null) {
                            ((TextView) docBinding3.secondTab).setSelected(false);
                            return;
                        }
                        Q7.i.h("binding");
                        throw null;
                    }
                    Q7.i.h("binding");
                    throw null;
                }
                Q7.i.h("binding");
                throw null;
            case 2:
                // This mirrors the first-tab case: page 1 is shown, the second tab is selected and
                // the first is cleared.
                DocBinding docBinding4 = viewActivity.binding;
                if (docBinding4 != null) {
                    ((ViewPager2) docBinding4.viewPager).setCurrentItem(1);
                    DocBinding docBinding5 = viewActivity.binding;
                    if (docBinding5 != null) {
                        ((TextView) docBinding5.firstTab).setSelected(false);
                        DocBinding docBinding6 = viewActivity.binding;
                        if (docBinding6 != null) {
                            ((TextView) docBinding6.secondTab).setSelected(true);
                            return;
                        }
                        Q7.i.h("binding");
                        throw null;
                    }
                    Q7.i.h("binding");
                    throw null;
                }
                Q7.i.h("binding");
                throw null;
            default:
                // Unlisted indices, including negative ones, act like index 0 and close the
                // activity.
                int initialState2 = ViewActivity.INITIAL_STATE;
                viewActivity.finish();
                return;
        }
    }

}
