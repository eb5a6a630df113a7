/*
 * Resumes a coroutine continuation from value and response listener events, with the type field
 * choosing the kind of value. Type 0 answers any success with the status from AdManager. Type 1
 * passes a string straight through. Other types pull a non-empty result string out of a JSON
 * response.
 */
package app.callback;

import app.ads.AdManager;
import listener.ResponseListener;
import listener.ValueListener;
import app.imageutil.ToastHolder;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class ResultCallback implements ValueListener, ResponseListener {

    public final int type;

    public final Continuation continuation;

    public ResultCallback(Continuation safeContinuation, int type) {
        this.type = type;
        this.continuation = safeContinuation;
    }

    private final void resumeWithText(String str) {
        this.continuation.resumeWith(str);
    }

    /**
     * onSuccess calls this only for type 0, so there is no branch for the other types.
     */
    private final void onCheckResult() {
        switch (this.type) {
            case 0:
                AdManager.getInstance();
                Boolean status = AdManager.getStatus();
                this.continuation.resumeWith(status);
                break;
        }
    }

    @Override
    public final void onError(Object obj) {
        // With type 0 an error resumes the continuation with false; with any type above 1 the message
        // is shown and the caller is failed with a cancellation.
        switch (this.type) {
            case 0:
                this.continuation.resumeWith(Boolean.FALSE);
                break;
            case 1:
                // Type 1 resumes with null as its failure marker, so callers using that type must
                // check for null.
                resumeWithText(null);
                break;
            default:
                ToastHolder.show(obj);
                this.continuation.resumeWith(ResultHelpers.d(new CancellationException()));
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject validResponse = null;
        switch (this.type) {
            case 0:
                onCheckResult();
                break;
            case 1:
                // For type 1, obj must be a String or null.
                resumeWithText((String) obj);
                break;
            default:
                JSONObject response = (JSONObject) obj;
                // optString gives an empty string for a missing key, so both {} and {"result":""}
                // reach onError with a string resource id.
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
}
