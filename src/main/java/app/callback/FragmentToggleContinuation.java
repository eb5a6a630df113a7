/*
 * Keeps the FragmentManager and flag of a suspended awaitCondition call on ConditionGate, so the
 * call can resume with them.
 */
package app.callback;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FragmentToggleContinuation extends ContinuationImpl {

    public final ConditionGate gate;

    public Object result;

    public boolean flag;

    public FragmentManager host;

    public int label;

    public FragmentToggleContinuation(ConditionGate conditionGate, ContinuationImpl completion) {
        super(completion);
        this.gate = conditionGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Because null and false are passed here, awaitCondition has to read host and flag back
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.gate.awaitCondition(null, false, this);
    }
}
