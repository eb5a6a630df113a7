/*
 * Receives observed value changes and passes each value to AppHelpers.t. The kind code only
 * chooses which CustomerServiceActivity class's defaultCode is read first, and both branches then
 * pass the value the same way.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.priratra.globallibs.ui.activities.CustomerServiceActivity;

public final class ResultObserver implements Observer {

    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                int i = CustomerServiceActivity.defaultCode;
                app.util.AppHelpers.t(obj);
                return;
            default:
                int j = com.welbelio.ktlibs.ui.activity.CustomerServiceActivity.defaultCode;
                app.util.AppHelpers.t(obj);
                return;
        }
    }
}
