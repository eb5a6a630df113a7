/*
 * Publishes whether the user is premium: false at first, then the value of AppLog.isPremium()
 * handed to premiumStatus.j.
 */
package app.pdf;

import app.util.AppLog;
import androidx.lifecycle.I_2;
import androidx.lifecycle.b0_2;

public final class PremiumViewModel extends b0_2 {
    public final I_2 premiumStatus = new I_2(Boolean.FALSE);

    public PremiumViewModel() {
        premiumStatus.j(AppLog.isPremium());
    }
}
