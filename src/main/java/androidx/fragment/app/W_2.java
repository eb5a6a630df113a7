package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Relocated activity result contracts, merged by the shrinker; the kind selects the contract.
 * Kind 2 starts an activity for a result: the input is the intent, the output an
 * {@link androidx.activity.result.ActivityResult} with the result code and the returned data.
 */
public class W_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Every kind, not only 2, passes the input through; it must be an Intent or the cast
        // throws.
        switch (this.kind) {
            case 2:
            default:
                return (Intent) input;
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Every kind wraps the result code and returned intent unchanged.
        switch (this.kind) {
            case 2:
            default:
                return new androidx.activity.result.ActivityResult(resultCode, intent);
        }
    }
}
