// Stand-in for a Play services internal (R8-renamed): the listener that records when telemetry
// was last sent (kind 1), plus URL value encoding.
package net;

import app.callbacks.TaggedTaskHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicLong;

import taskapi.PendingTask;

public final class HttpClient implements PendingTask.Listener {
    public final TaggedTaskHolder holder;
    public final long sentAt;
    public final int kind;

    public HttpClient(TaggedTaskHolder holder, long sentAt, int kind) {
        this.holder = holder;
        this.sentAt = sentAt;
        this.kind = kind;
    }

    @Override
    public void onComplete(PendingTask task) {
        ((AtomicLong) holder.third).set(sentAt);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
