/*
 * Turns listener events into one resumption of a coroutine continuation. JSON responses give a
 * list of strings or one base64 image string, image-load and list events give a Boolean, and text
 * events give the text. On an error the continuation is resumed with a Result.Failure that holds a
 * CancellationException, in some types after the error is reported through ToastHolder, so the
 * waiting coroutine throws instead of getting a value. The type field picks the parsing and
 * reporting path.
 */
package app.callback;

import listener.ImageLoadListener;
import listener.ResponseListener;
import task.ProgressListener;
import app.imageutil.ToastHolder;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageListCallback implements ResponseListener, ProgressListener, ImageLoadListener {

    public final int type;

    public final Continuation continuation;

    public ImageListCallback(Continuation safeContinuation, int type) {
        this.type = type;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onError(Object obj) {
        Result.Failure failure;
        Continuation safeContinuation;
        // Types 0 and 2 report obj before cancelling; type 1 and any other value cancel without a
        // report.
        switch (this.type) {
            case 0:
                ToastHolder.Companion.reportResult(obj);
                safeContinuation = this.continuation;
                failure = ResultHelpers.d(new CancellationException());
                // Resuming with a Result.Failure makes the suspended caller throw the
                // CancellationException at its suspension point.
                safeContinuation.resumeWith(failure);
                break;
            case 1:
            default:
                safeContinuation = this.continuation;
                failure = ResultHelpers.d(new CancellationException());
                safeContinuation.resumeWith(failure);
                break;
            case 2:
                ToastHolder.Companion.reportResult(obj);
                safeContinuation = this.continuation;
                failure = ResultHelpers.d(new CancellationException());
                safeContinuation.resumeWith(failure);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                JSONObject response = (JSONObject) obj;
                JSONArray results = response != null ? response.optJSONArray("result") : null;
                // A missing or empty array goes to onError with a string resource id, so
                // {"result":[]} is rejected.
                if (results != null && results.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    int length = results.length();
                    for (int i = 0; i < length; i++) {
                        String item = results.optString(i);
                        // Empty entries are dropped, so ["a","","b"] gives a list holding a and b.
                        if (item != null && item.length() != 0) {
                            arrayList.add(item);
                        }
                    }
                    this.continuation.resumeWith(arrayList);
                } else {
                    onError(Integer.valueOf(R.string.error_get_content));
                }
                break;
            case 1:
            default:
                JSONObject imageResponse = (JSONObject) obj;
                try {
                    // The result field holds a JSON string that is parsed a second time; the image
                    // is read from result.image_list[0].image inside it.
                    String resultJson = imageResponse != null ? imageResponse.optString("result") : null;
                    if (resultJson == null) {
                        throw new JSONException("result error");
                    }
                    String image = new JSONObject(resultJson).getJSONObject("result").getJSONArray("image_list").getJSONObject(0).getString("image");
                    if (image.length() == 0) {
                        // An empty image string is treated as a parse failure so that it takes the
                        // same error path.
                        throw new JSONException("base64 isEmpty");
                    }
                    this.continuation.resumeWith(image);
                } catch (JSONException e) {
                    // Any JSONException, for example from a missing key or an empty image_list,
                    // becomes onError with its text; for type 1 this cancels without a report.
                    onError(e.toString());
                }
                break;
        }
    }

    @Override
    public final void onListResult(ArrayList arrayList) {
        // A list result resumes with false, whatever the list holds.
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onImagesLoaded(ArrayList arrayList, boolean loaded) {
        this.continuation.resumeWith(Boolean.valueOf(loaded));
    }

    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onText(String str) {
        // A null text cancels the caller instead of resuming it with null.
        if (str == null) {
            this.continuation.resumeWith(ResultHelpers.d(new CancellationException()));
        } else {
            this.continuation.resumeWith(str);
        }
    }
}
