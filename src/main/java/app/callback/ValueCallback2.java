/*
 * Resumes one coroutine continuation from response, value, download and result callbacks, and
 * sends download and result failures through the same onError path. The type field picks the
 * value. Type 0 gets the billing status on success and false on error. Type 1 gets the string, or
 * null on error. Other types get a non-empty JSON result string, or, on failure, a report through
 * ToastHolder followed by a cancellation.
 */
package app.callback;

import billing.BillingManager;
import listener.ResponseListener;
import listener.ValueListener;
import app.imageutil.ToastHolder;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class ValueCallback2 implements ResponseListener, ValueListener, remote.DownloadCallback, results.ResultCallback {

    public final int type;

    public final Continuation continuation;

    public ValueCallback2(Continuation safeContinuation, int type) {
        this.type = type;
        this.continuation = safeContinuation;
    }

    private final void resumeWithText(String str) {
        this.continuation.resumeWith(str);
    }

    private final void onCheckResult() {
        switch (this.type) {
            case 0:
                // The status is read from the BillingManager instance when the success arrives;
                // obj is not used.
                Boolean status = BillingManager.getInstance().getStatus();
                this.continuation.resumeWith(status);
                break;
        }
    }

    /**
     * Cancellation does not look at the type, so types 0 and 1 are also resumed with the
     * CancellationException value and not with false or null.
     */
    public final void onCancelled() {
        this.continuation.resumeWith(ResultHelpers.d(new CancellationException()));
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject validResponse = null;
        switch (this.type) {
            case 0:
                onCheckResult();
                break;
            case 1:
                resumeWithText((String) obj);
                break;
            default:
                JSONObject response = (JSONObject) obj;
                // A missing or empty result goes to onError with a string resource id, which for
                // these types is reported through ToastHolder before cancelling.
                String text = response != null ? response.optString("result") : null;
                if (text != null && text.length() != 0) {
                    validResponse = response;
                }
                if (validResponse != null) {
                    resumeWithText(text);
                    break;
                } else {
                    onError(Integer.valueOf(R.string.error_get_content));
                    break;
                }
        }
    }

    /** A download that could not start or failed counts as an error. */
    @Override
    public final void downloadFailed(Object error) {
        onError(error);
    }

    @Override
    public final void onFailure(Object error) {
        onError(error);
    }

    @Override
    public final void onError(Object obj) {
        switch (this.type) {
            case 0:
                this.continuation.resumeWith(Boolean.FALSE);
                break;
            case 1:
                resumeWithText(null);
                break;
            default:
                ToastHolder.Companion.reportResult(obj);
                this.continuation.resumeWith(ResultHelpers.d(new CancellationException()));
                break;
        }
    }
}
