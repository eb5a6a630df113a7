/*
 * Serves as the click action for OptionsFragment's save image and print rows, and OptionsFragment
 * passes an instance to FileListBuilder.bindClick. invoke builds a new job of the same kind around
 * the continuation it receives and runs invokeSuspend on it at once. That call reports a number to
 * the fragment's callback and then dismisses the fragment.
 */
package app.dialog;

import app.common.ResultCallback;
import app.coroutine.CoroutineUnit;
import app.coroutine.jvm.ContinuationImpl;
import app.functions.FunctionOneLambda;
import kotlin.coroutines.Continuation;
import app.imageutil.DialogHelper;
import app.kotlin.ResultHelpers;

public final class StateObserverJob extends ContinuationImpl implements FunctionOneLambda {

    // 0 reports 0 to the callback, any other kind reports 2
    public final int kind;

    public final OptionsFragment fragment;

    public StateObserverJob(OptionsFragment optionsFragment, Continuation continuation, int kind) {
        super(1, continuation);

        this.kind = kind;

        this.fragment = optionsFragment;
    }


    @Override
    public final Object invoke(Object continuation) {
        switch (this.kind) {
            case 0:
                Continuation savePhoto = (Continuation) continuation;
                StateObserverJob stateObserverJob = new StateObserverJob(this.fragment, savePhoto, 0);
                CoroutineUnit coroutineUnit = CoroutineUnit.INSTANCE;
                // invokeSuspend runs synchronously here, and the unit value is returned directly
                // without suspending.
                stateObserverJob.invokeSuspend(coroutineUnit);
                return coroutineUnit;
            default:
                Continuation addPhoto = (Continuation) continuation;
                StateObserverJob builder2 = new StateObserverJob(this.fragment, addPhoto, 1);
                CoroutineUnit coroutineUnit2 = CoroutineUnit.INSTANCE;
                builder2.invokeSuspend(coroutineUnit2);
                return coroutineUnit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object sealedError) {
        switch (this.kind) {
            case 0:
                ResultHelpers.n(sealedError);
                OptionsFragment fragment = this.fragment;
                ResultCallback callback = fragment.callback;
                if (callback != null) {
                    // The callback hears 0 before dismissSafely closes the dialog.
                    callback.onResult(new Integer(0));
                }
                DialogHelper.dismissSafely(fragment);
                return CoroutineUnit.INSTANCE;
            default:
                ResultHelpers.n(sealedError);
                OptionsFragment fragment2 = this.fragment;
                ResultCallback callback2 = fragment2.callback;
                if (callback2 != null) {
                    // The same order holds for the other kind: the callback gets 2, then the
                    // fragment is dismissed.
                    callback2.onResult(new Integer(2));
                }
                DialogHelper.dismissSafely(fragment2);
                return CoroutineUnit.INSTANCE;
        }
    }
}
