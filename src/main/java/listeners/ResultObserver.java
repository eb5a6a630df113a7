package listeners;

import androidx.lifecycle.J_2;

import com.priratra.globallibs.ui.activities.CustomerServiceActivity;

/**
 * Observer that passes each emitted value to the same helper; kind only decides which activity's
 * static is read first.
 */
public final class ResultObserver implements J_2 {

    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(Object obj) {
        switch (kind) {
            case 0:
                int i = CustomerServiceActivity.defaultCode;
                com.bumptech.glide.c_2.t(obj);
                return;
            default:
                int j = com.welbelio.ktlibs.ui.activity.CustomerServiceActivity.defaultCode;
                com.bumptech.glide.c_2.t(obj);
                return;
        }
    }
}
