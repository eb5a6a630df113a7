/*
 * Supplies signatures to the OSS client. Every string handed to signContent is logged and then
 * signed through BillingManager.sign, whose signature field is returned. The mode value does not
 * change the result, since both branches do the same work.
 */
package app.oss;

import billing.BillingManager;

import logging.AppLog;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;

import util.StringFormat;

public final class SignContentProvider extends OSSCustomSignerCredentialProvider {
    public final int mode;

    public SignContentProvider(int i) {
        this.mode = i;
    }

    @Override // com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
    public final String signContent(String str) {
        switch (this.mode) {
            case 0:
                AppLog.d(null, StringFormat.concat("signContent:", str));
                BillingManager.getInstance();
                return BillingManager.sign(str).signature;
            default:
                AppLog.d(null, StringFormat.concat("signContent:", str));
                BillingManager.getInstance();
                return BillingManager.sign(str).signature;
        }
    }
}
