package app.request;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.imageutil.FileCache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's request preparer (merged here by the shrinker), one per process: c takes the
 * parameters, b uploads their files off the main thread and then tells the callback in m0, f gives
 * the prepared request body. With Y set (a plain command) the request's list values are left out.
 */
public final class RequestPreparer {
    /**
     * One instance per process, created on first g() under the class lock.
     */
    private static RequestPreparer instance;

    public boolean Y;
    public Object m0;
    private HashMap params = new HashMap();

    public static synchronized RequestPreparer g() {
        if (instance == null) {
            instance = new RequestPreparer();
        }
        return instance;
    }

    public void c(HashMap params) {
        // A null map becomes an empty one, so b and f never see null parameters.
        this.params = params == null ? new HashMap() : params;
    }

    public void b() {
        // The callback and the parameters are captured now, so a later c() or m0 change does not
        // reach this upload.
        Object callback = this.m0;
        HashMap request = this.params;
        // The plain-command flag belongs to this request alone.
        boolean plain = this.Y;
        // Cleared before the thread starts, so the next b() begins without the flag.
        this.Y = false;
        new Thread(() -> {
            Object outcome;
            boolean ok;
            try {
                if (plain) {
                    // This removes the list values from the map passed to c, not from a copy.
                    request.values().removeIf(value -> value instanceof Object[] || value instanceof Iterable);
                }
                upload(request);
                outcome = f(request);
                ok = true;
            } catch (RuntimeException e) {
                outcome = e;
                ok = false;
            }
            Object result = outcome;
            boolean success = ok;
            // The callback always runs on the main thread. A callback of neither ResultCallback
            // type gets nothing.
            new Handler(Looper.getMainLooper()).post(() -> deliver(callback, success, result));
        }, "request-prepare").start();
    }

    /** Uploads the files (Uri items of list values); each list then holds their addresses. */
    private static void upload(HashMap request) {
        for (Object item : request.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object value = entry.getValue();
            if (!(value instanceof Object[] || value instanceof Iterable)) {
                continue;
            }
            // Arrays and iterables are handled alike. After upload either becomes an ArrayList.
            Iterable items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Iterable) value;
            java.util.ArrayList addresses = new java.util.ArrayList();
            for (Object element : items) {
                if (!(element instanceof Uri)) {
                    addresses.add(element);
                    continue;
                }
                Object address;
                try {
                    // Blocks this worker thread per file, so files upload one at a time in list
                    // order.
                    address = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> FileCache.INSTANCE.fetchUri((Uri) element, continuation));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // One missing address fails the whole request; no partial body is delivered.
                if (address == null) {
                    throw new IllegalStateException("upload failed: " + element);
                }
                addresses.add(address);
            }
            // setValue during entry iteration is allowed because it does not change the map's
            // structure.
            entry.setValue(addresses);
        }
    }

    private static void deliver(Object callback, boolean success, Object result) {
        // app.callbacks is checked first, so an object implementing both types gets only that one.
        if (callback instanceof app.callbacks.ResultCallback) {
            if (success) {
                ((app.callbacks.ResultCallback) callback).onSuccess(result);
            } else {
                ((app.callbacks.ResultCallback) callback).onFailure(result);
            }
        } else if (callback instanceof app.result.ResultCallback) {
            if (success) {
                ((app.result.ResultCallback) callback).onResult(result);
            } else {
                ((app.result.ResultCallback) callback).onError(result);
            }
        }
    }

    /** The request body: every parameter, arrays as JSON arrays of their items' text. */
    public JSONObject f(HashMap params) {
        JSONObject body = new JSONObject();
        try {
            for (Object item : params.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Object value = entry.getValue();
                if (value instanceof Object[] || value instanceof Iterable) {
                    JSONArray list = new JSONArray();
                    Iterable items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Iterable) value;
                    for (Object element : items) {
                        // A null item becomes the text "null".
                        list.put(String.valueOf(element));
                    }
                    // Keys become text, so the keys 1 and "1" land on the same name and the later
                    // entry wins.
                    body.put(String.valueOf(entry.getKey()), list);
                } else {
                    // JSONObject.put with a null value removes the name instead of writing null.
                    body.put(String.valueOf(entry.getKey()), value);
                }
            }
        } catch (JSONException e) {
            // Covers values JSON cannot hold, such as NaN or infinite doubles.
            throw new IllegalArgumentException(e);
        }
        return body;
    }
}
