// Stands in for the Play services task: it completes once, with a result (l) or an exception (k);
// g returns the result or throws the exception.
package a4;

public final class o_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized void l(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
    }

    public final synchronized void k(Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.exception = exception;
    }

    public final synchronized Object g() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // The stored exception is rethrown as it is; the library's getResult wraps it in
            // RuntimeExecutionException.
            o_2.<RuntimeException>rethrow(exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
