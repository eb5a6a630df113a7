/*
 * Wraps a Kotlin one-argument function as an androidx Observer, like DelegatingObserver, but casts
 * the delegate to a concrete type chosen by caseId before each use. caseId 0 expects an
 * EditActivityCallback, 8 a HomeListHandler, and every other value, including any above 11, a
 * UiCallback. onChanged forwards the value, while equals and hashCode go through the wrapped
 * function so adapters around equal delegates match.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import app.crop.HomeListHandler;
import app.ui.handlers.UiCallback;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    /**
     * Chooses the cast applied to delegate in every method; it never changes which object is
     * called.
     */
    public final int caseId;
    public final Function1 delegate;

    /**
     * caseId must agree with the delegate's real class: a mismatch is not caught here but throws
     * ClassCastException the first time a method casts the delegate, e.g. caseId 8 with a
     * UiCallback fails in onChanged.
     */
    public ObserverFunctionAdapter(Function1 function, int caseId) {
        this.caseId = caseId;
        this.delegate = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (caseId) {
            // Every case returns the same delegate object; the cast only checks its class.
            case 0: return (EditActivityCallback)delegate;
            case 1: return (UiCallback)delegate;
            case 2: return (UiCallback)delegate;
            case 3: return (UiCallback)delegate;
            case 4: return (UiCallback)delegate;
            case 5: return (UiCallback)delegate;
            case 6: return (UiCallback)delegate;
            case 7: return (UiCallback)delegate;
            case 8: return (HomeListHandler)delegate;
            case 9: return (UiCallback)delegate;
            case 10: return (UiCallback)delegate;
            case 11: return (UiCallback)delegate;
        }

        // caseId values not listed above fall back to the UiCallback cast.
        return (UiCallback)delegate;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (caseId) {
            // The delivered value is passed through unchanged and the callback's return value is
            // discarded.
            case 0: ((EditActivityCallback)delegate).invoke(p0); return;
            case 1: ((UiCallback)delegate).invoke(p0); return;
            case 2: ((UiCallback)delegate).invoke(p0); return;
            case 3: ((UiCallback)delegate).invoke(p0); return;
            case 4: ((UiCallback)delegate).invoke(p0); return;
            case 5: ((UiCallback)delegate).invoke(p0); return;
            case 6: ((UiCallback)delegate).invoke(p0); return;
            case 7: ((UiCallback)delegate).invoke(p0); return;
            case 8: ((HomeListHandler)delegate).invoke(p0); return;
            case 9: ((UiCallback)delegate).invoke(p0); return;
            case 10: ((UiCallback)delegate).invoke(p0); return;
            case 11: ((UiCallback)delegate).invoke(p0); return;
        }

        ((UiCallback)delegate).invoke(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        switch (caseId) {
            // The other object must be both an Observer and a FunctionAdapter; then this delegate
            // is compared with its function delegate, which may come from another adapter class,
            // e.g. a DelegatingObserver wrapping the same EditActivityCallback instance compares
            // equal.
            case 0: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((EditActivityCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 1: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 2: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 3: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 4: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 5: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 6: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 7: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 8: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((HomeListHandler)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 9: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 10: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
            case 11: return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
        }
        return p0 instanceof Observer && p0 instanceof FunctionAdapter ? ((UiCallback)delegate).equals(((FunctionAdapter)p0).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        switch (caseId) {
            // Hashes the delegate alone, matching equals, so adapters that compare equal also
            // share a hash code.
            case 0: return ((EditActivityCallback)delegate).hashCode();
            case 1: return ((UiCallback)delegate).hashCode();
            case 2: return ((UiCallback)delegate).hashCode();
            case 3: return ((UiCallback)delegate).hashCode();
            case 4: return ((UiCallback)delegate).hashCode();
            case 5: return ((UiCallback)delegate).hashCode();
            case 6: return ((UiCallback)delegate).hashCode();
            case 7: return ((UiCallback)delegate).hashCode();
            case 8: return ((HomeListHandler)delegate).hashCode();
            case 9: return ((UiCallback)delegate).hashCode();
            case 10: return ((UiCallback)delegate).hashCode();
            case 11: return ((UiCallback)delegate).hashCode();
        }

        return ((UiCallback)delegate).hashCode();
    }
}
