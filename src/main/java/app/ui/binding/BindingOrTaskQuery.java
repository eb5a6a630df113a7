package app.ui.binding;

import app.result.DownloadCallback;

/**
 * The app's own class merged here by the shrinker; the last int selects the role: a view binding
 * (root and its views in Y, Z, m0, n0; with a sixth view the root goes in X), or (kind -1) the
 * reply of a task query, which hands the task's data or error to the caller's callback in Y.
 */
public final class BindingOrTaskQuery {
    public final Object X;
    public final Object Y;
    public final Object Z;
    public final Object m0;
    public final Object n0;
    public final int kind;

    public BindingOrTaskQuery(Object first, Object second, Object third, Object fourth, int kind) {
        // In the five-object form X stays null and the first object goes in Y.
        this.X = null;
        this.Y = first;
        this.Z = second;
        this.m0 = third;
        this.n0 = fourth;
        this.kind = kind;
    }

    /**
     * In the six-object form the first object goes in X and the rest shift one field.
     */
    public BindingOrTaskQuery(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.X = first;
        this.Y = second;
        this.Z = third;
        this.m0 = fourth;
        this.n0 = fifth;
        this.kind = kind;
    }

    /** A task query: owner, the caller's callback, the task id and type. */
    public BindingOrTaskQuery(Object owner, DownloadCallback callback, String taskId, String taskType) {
        this.X = owner;
        this.Y = callback;
        this.Z = taskId;
        this.m0 = taskType;
        this.n0 = null;
        // kind -1 marks a task query; b and f read the callback from Y.
        this.kind = -1;
    }

    /** Hands the queried task's data to the caller. */
    public void b(String data) {
        ((DownloadCallback) this.Y).onResult(data);
    }

    /** Hands the query's error to the caller. */
    public void f(Object error) {
        ((DownloadCallback) this.Y).onError(error);
    }

    /** Document list binding: the list (Z). */
    public androidx.recyclerview.widget.RecyclerView getDocList() {
        // The cast throws when Z holds another type.
        return (androidx.recyclerview.widget.RecyclerView) this.Z;
    }

    /** Document list binding: the import section shown while the list is empty (m0). */
    public format.FormatBinding getFormatLayout() {
        // The cast throws when m0 holds another type.
        return (format.FormatBinding) this.m0;
    }

    /** Document list binding: the pull-to-refresh around the list (n0). */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefreshLayout() {
        // The cast throws when n0 holds another type.
        return (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) this.n0;
    }
}
