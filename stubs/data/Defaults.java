// Stand-in for the WorkManager Data class's log tag holder.
package data;

public final class Defaults {
    public static final String TAG = "WM-Data";

    private Defaults() {
    }
}
