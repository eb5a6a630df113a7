/*
 * A function object through which a doc list fragment asks its host activity for one of three
 * actions, chosen by index: 0 shows home, 1 opens the OCR screen and 2 shows tools. invoke builds
 * a new instance with the same fragment and index around the given continuation and runs its body
 * m with Unit. The body does nothing when the fragment's listener is null; otherwise it casts the
 * listener to MainActivity, so a host of any other type fails with ClassCastException.
 */
package app.crop;

import android.content.Intent;

import host.ActivityHost;
import app.kotlin.ResultHelpers;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.OcrActivity;

public final class MainActivityLambda extends I7.i implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int index;
    public final DocListFragment activityHolder;

    /**
     * The continuation goes to the superclass. The index picks the branch in both invoke and m.
     */
    public MainActivityLambda(DocListFragment docListFragment, G7.d_2 continuation, int i) {
        super(1, continuation);
        this.index = i;
        this.activityHolder = docListFragment;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (this.index) {
            case 0:
                // The three invoke branches differ only in the index they copy, so the new
                // instance always runs the same action as this one.
                G7.d_2 completion = (G7.d_2) invoke;
                DocListFragment docListFragment = this.activityHolder;
                MainActivityLambda mainActivityLambda = new MainActivityLambda(docListFragment, completion, 0);
                kotlin.Unit coroutineUnit = kotlin.Unit.INSTANCE;
                mainActivityLambda.m(coroutineUnit);
                return coroutineUnit;
            case 1:
                G7.d_2 completion2 = (G7.d_2) invoke;
                DocListFragment docListFragment2 = this.activityHolder;
                MainActivityLambda mainActivityLambda2 = new MainActivityLambda(docListFragment2, completion2, 1);
                kotlin.Unit coroutineUnit2 = kotlin.Unit.INSTANCE;
                mainActivityLambda2.m(coroutineUnit2);
                return coroutineUnit2;
            default:
                G7.d_2 completion3 = (G7.d_2) invoke;
                DocListFragment docListFragment3 = this.activityHolder;
                MainActivityLambda mainActivityLambda3 = new MainActivityLambda(docListFragment3, completion3, 2);
                kotlin.Unit coroutineUnit3 = kotlin.Unit.INSTANCE;
                mainActivityLambda3.m(coroutineUnit3);
                return coroutineUnit3;
        }
    }

    @Override
    public final Object m(Object obj) {
        kotlin.Unit coroutineUnit = kotlin.Unit.INSTANCE;
        DocListFragment docListFragment = this.activityHolder;
        switch (this.index) {
            case 0:
                // Each branch first passes the incoming object to ResultHelpers.n and only then
                // acts on the host.
                ResultHelpers.n(obj);
                ActivityHost activityHost = docListFragment.listener;
                // A null listener makes the branch do nothing, and it still returns Unit.
                if (activityHost != null) {
                    ((MainActivity) activityHost).showHome();
                }
                return coroutineUnit;
            case 1:
                ResultHelpers.n(obj);
                ActivityHost activityHost2 = docListFragment.listener;
                if (activityHost2 != null) {
                    MainActivity mainActivity = (MainActivity) activityHost2;
                    Intent intent = new Intent(mainActivity, OcrActivity.class);
                    // The OCR screen receives the integer extra "type" with the value 1.
                    intent.putExtra("type", 1);
                    androidx.activity.result.ActivityResultLauncher activityResultLauncher = mainActivity.resultLauncher;
                    // With no result launcher, it falls back to a plain startActivity. The screen
                    // still opens, but no result is returned through the launcher.
                    if (activityResultLauncher == null) {
                        mainActivity.startActivity(intent);
                    } else {
                        activityResultLauncher.launch(intent);
                    }
                }
                return coroutineUnit;
            default:
                ResultHelpers.n(obj);
                ActivityHost activityHost3 = docListFragment.listener;
                if (activityHost3 != null) {
                    ((MainActivity) activityHost3).showTools();
                }
                return coroutineUnit;
        }
    }
}
