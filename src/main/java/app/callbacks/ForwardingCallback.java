/*
 * Passes download results to a BindingOrTaskQuery in one of two ways, chosen by kind. Kind 0
 * forwards the JSON response and errors unchanged to the DownloadCallback held in its Y field. Any
 * other kind takes the "data" string out of the response and hands it to b, and sends errors to f.
 */
package app.callbacks;

import app.ui.binding.BindingOrTaskQuery;

import app.result.DownloadCallback;

import org.json.JSONObject;

public final class ForwardingCallback implements DownloadCallback {
    public final int kind;
    public final BindingOrTaskQuery target;

    @Override // app.result.DownloadCallback
    public final void onResult(Object value) {
        switch (this.kind) {
            case 0:
                JSONObject response = (JSONObject) value;
                ((DownloadCallback) this.target.Y).onResult(response);
                return;
            default:
                JSONObject response2 = (JSONObject) value;
                // optString does not throw when "data" is missing, so b is called for every
                // response.
                String check = response2.optString("data");
                this.target.b(check);
                return;
        }
    }

    @Override // app.result.DownloadCallback
    public final void onError(Object value) {
        switch (this.kind) {
            case 0:
                ((DownloadCallback) this.target.Y).onError(value);
                return;
            default:
                this.target.f(value);
                return;
        }
    }

    public ForwardingCallback(BindingOrTaskQuery zdVar, int i) {
        this.kind = i;
        this.target = zdVar;
    }
}
