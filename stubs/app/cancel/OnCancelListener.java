// Stand-in for the AndroidX CancellationSignal.OnCancelListener.
package app.cancel;

public interface OnCancelListener {
    void onCancel();
}
