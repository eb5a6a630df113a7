package e;

import android.content.Intent;

/** Relocated androidx.activity.result.ActivityResult: X = result code, Y = returned data. */
public final class a_2 {
    public final int X;
    public final Intent Y;

    public a_2(int resultCode, Intent data) {
        this.X = resultCode;
        this.Y = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + this.X + ", data=" + this.Y + '}';
    }
}
