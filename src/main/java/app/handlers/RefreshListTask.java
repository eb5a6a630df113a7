/*
 * Coroutine body that passes its captured list to MainActivity.refreshList and does nothing else.
 */
package app.handlers;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.ui.activity.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import G7.d_2;
import I7.i;
import kotlin.jvm.functions.Function2;
import Z7.t_2;

public final class RefreshListTask extends i implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ArrayList items;

    public RefreshListTask(MainActivity mainActivity, ArrayList arrayList, d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.items = arrayList;
    }

    /**
     * A fresh task is bound to completion through j and its body runs immediately with Unit, so
     * the refresh happens inside this call. Unit is returned whatever the body returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        t_2 coroutineScope = (t_2) scope;
        RefreshListTask task = (RefreshListTask) j((d_2) completion, coroutineScope);
        Unit coroutineUnit = Unit.INSTANCE;
        task.m(coroutineUnit);
        return coroutineUnit;
    }

    /**
     * The activity and items carry over to the new instance, and the scope argument is ignored.
     */
    @Override
    public final d_2 j(d_2 continuation, Object value) {
        return new RefreshListTask(this.activity, this.items, continuation);
    }

    @Override
    public final Object m(Object result) {
        ResultHelpers.n(result);
        this.activity.refreshList(this.items);
        return Unit.INSTANCE;
    }

}
