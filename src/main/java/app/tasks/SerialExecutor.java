/*
 * Runs submitted work one piece after another on a shared ExecutorService. It keeps the last
 * queued AsyncTask as the tail and chains each new piece onto it. The tail starts as an
 * already-completed task, so the first piece has nothing to wait for. execute() skips this queue
 * and hands the command straight to the service.
 */
package app.tasks;

import app.async.AsyncTask;

import app.service.AppSettings;

import app.util.ActivityUtil;

import app.worker.ConfirmCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService service;
    public AsyncTask tail;

    public SerialExecutor(ExecutorService delegateExecutor) {
        this.service = delegateExecutor;
        this.tail = ActivityUtil.completedTask(null);
    }

    public final AsyncTask enqueue(Runnable r) {
        AsyncTask d;
        // Under the lock, reading the tail, chaining onto it and storing the new tail happen as
        // one step, so two callers cannot chain onto the same tail and run side by side.
        synchronized (this.lock) {
            d = this.tail.chain(this.service, new ConfirmCallback(28, r));
            this.tail = d;
        }
        return d;
    }

    public final AsyncTask enqueueTask(AppSettings callable) {
        AsyncTask d;
        synchronized (this.lock) {
            // Works like enqueue, but for an AppSettings callable wrapped in a ConfirmCallback of
            // kind 27.
            d = this.tail.chain(this.service, new ConfirmCallback(27, callable));
            this.tail = d;
        }
        return d;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.service.execute(command);
    }
}
