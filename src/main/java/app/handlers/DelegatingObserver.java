/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each onChanged value goes
 * straight to the wrapped function, which getFunctionDelegate also exposes.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class DelegatingObserver implements Observer, FunctionAdapter {

    public final int caseId;
    public final Function1 delegate;

    public DelegatingObserver(Function1 function, int caseId) {
        this.caseId = caseId;
        this.delegate = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return delegate;
    }

    @Override
    public final void onChanged(Object p0) {
        delegate.invoke(p0);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function; hashCode
     * follows the same delegate, so equal adapters share a hash.
     */
    @Override
    public final boolean equals(Object p0) {
        return p0 instanceof Observer && p0 instanceof FunctionAdapter ? delegate.equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
