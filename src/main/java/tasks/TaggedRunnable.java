package tasks;

import app.callbacks.TaggedTaskHolder;

import results.DownloadCallback;

/** Hands a delayed result on to its callback; kind 1 passes the loaded text. */
public final class TaggedRunnable implements Runnable {
    public final TaggedTaskHolder holder;
    public final String result;
    public final String target;
    public final DownloadCallback callback;
    public final int kind;

    public TaggedRunnable(TaggedTaskHolder holder, String result, String target, DownloadCallback callback, int kind) {
        this.holder = holder;
        this.result = result;
        this.target = target;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
