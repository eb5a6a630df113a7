/*
 * Joins two AsyncTasks into one task produced by a TaskSource. A single CompletionListener,
 * holding the source, a shared AtomicBoolean and the delegate, is chained to both inputs on a
 * direct executor. The returned task is the source's task, so callers wait on that task and not on
 * the inputs.
 */
package app.tasks;

import app.async.AsyncTask;
import app.async.TaskSource;

import app.common.ResultCallback;

import app.dispatch2.TaggedDelegate;

import app.exec.DirectExecutor;

import app.support.CompletionListener;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskJoiner {
    public static final DirectExecutor directExecutor = new DirectExecutor(0);

    public static AsyncTask awaitBoth(AsyncTask first, AsyncTask second) {
        TaggedDelegate delegate = new TaggedDelegate(23);
        TaskSource taskCompletionSource = new TaskSource((ResultCallback) delegate.INSTANCE);
        AtomicBoolean done = new AtomicBoolean(false);
        CompletionListener listener = new CompletionListener(taskCompletionSource, done, delegate, 2);
        DirectExecutor direct = directExecutor;
        // Both inputs notify the same listener instance, so its shared flag and source see both
        // completions.
        first.chain(direct, listener);
        second.chain(direct, listener);
        return taskCompletionSource.task;
    }
}
