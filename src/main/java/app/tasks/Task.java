package app.tasks;

import app.async.AsyncTask;

import java.util.concurrent.Executor;

/**
 * A task's state and outcome; chain runs the continuation on executor once it completes.
 */
public abstract class Task {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract AsyncTask chain(Executor executor, TaskContinuation continuation);
}
