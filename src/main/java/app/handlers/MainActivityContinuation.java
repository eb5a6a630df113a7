/*
 * Holds the suspended state of MainActivity.loadFiles: the caller's continuation, a step label and
 * saved locals such as an activity and a file list. On resumption it records the result, sets the
 * top bit of label and calls loadFiles again with itself.
 */
package app.handlers;

import com.velritec.pdf.ui.activity.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class MainActivityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainActivity activity;
    public MainActivity activity2;
    public ArrayList files;

    public MainActivityContinuation(MainActivity mainActivity, Continuation eVar) {
        super(eVar);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadFiles(this);
    }
}
