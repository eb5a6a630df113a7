package I8;

import http.HttpResponse;
import http.ResponseHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One call of a request on a client; f runs it in the background and reports to the handler.
 */
public final class j_2 {
    public final OkHttpClient client;
    public final Request request;

    public j_2(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    /**
     * An okhttp3.Callback handler gets the raw response (for file downloads); a ResponseHandler
     * gets the status and the body text.
     */
    public final void f(Object target) {
        // Each f builds a new Call, so the same j_2 can run more than once.
        Call call = this.client.newCall(this.request);
        if (target instanceof Callback) {
            // The raw callback gets the response and must close it itself.
            call.enqueue((Callback) target);
            return;
        }
        // Any other target must be a ResponseHandler, or the cast throws.
        final ResponseHandler handler = (ResponseHandler) target;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onIoError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    ResponseBody body = response.body();
                    // string() reads the whole body into memory.
                    text = body == null ? null : body.string();
                } catch (IOException e) {
                    handler.onIoError(e);
                    return;
                } finally {
                    // The response is closed on both paths, before the handler sees the outcome.
                    response.close();
                }
                // Runs on OkHttp's callback thread, not the main thread.
                handler.onResponse(new HttpResponse(response.code(), text));
            }
        });
    }
}
