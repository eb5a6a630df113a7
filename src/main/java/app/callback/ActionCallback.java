/*
 * Turns listener events into a single resumption of a coroutine continuation: a response, an
 * error, a cancel or a confirm each resumes the stored continuation with a value. The type chosen
 * at construction decides how a JSON response is checked and what is passed to onError when it is
 * rejected.
 */
package app.callback;

import listener.ConfirmListener;
import listener.ResponseListener;
import app.imageutil.ToastHolder;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class ActionCallback implements ResponseListener, ConfirmListener {

    public final int type;

    public final Continuation continuation;

    public ActionCallback(Continuation safeContinuation, int type) {
        this.type = type;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onError(Object obj) {
        switch (this.type) {
            case 0:
            default:
                ToastHolder.show(obj);
                // After obj is passed to ToastHolder.show, the continuation is resumed with what
                // ResultHelpers.d builds from a new CancellationException, not with a plain value.
                this.continuation.resumeWith(ResultHelpers.d(new CancellationException()));
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject validResponse = null;
        switch (this.type) {
            case 0:
                JSONObject response = (JSONObject) obj;
                // optString gives an empty string for a missing key, so the length check rejects
                // both {} and {"result":""}.
                String text = response != null ? response.optString("result") : null;
                if (text != null && text.length() != 0) {
                    validResponse = response;
                }
                if (validResponse != null) {
                    this.continuation.resumeWith(text);
                    break;
                } else {
                    // The rejection is passed as a string resource id, so onError hands
                    // ToastHolder.show an Integer.
                    onError(Integer.valueOf(R.string.error_get_content));
                    break;
                }
            default:
                JSONObject otherResponse = (JSONObject) obj;
                String otherText = otherResponse != null ? otherResponse.optString("result") : null;
                if (otherText != null && otherText.length() != 0) {
                    validResponse = otherResponse;
                }
                if (validResponse != null) {
                    this.continuation.resumeWith(otherText);
                    break;
                } else {
                    // Unlike type 0, the whole response object, which may be null, goes to
                    // onError.
                    onError(otherResponse);
                    break;
                }
        }
    }

    @Override
    public final void onCancel() {
        // Cancel and confirm resume with false and true, so a caller waiting on a confirmation
        // gets a Boolean.
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onConfirm() {
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
