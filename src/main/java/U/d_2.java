package U;

import androidx.lifecycle.MutableLiveData;

/** Relocated PreviewStreamStateObserver: posts the camera state of one preview stream; b once it was stopped. */
public final class d_2 implements G.c_2 {
    public final Object cameraInfo;
    public final MutableLiveData state;
    public final l_2 implementation;
    public boolean b;

    public d_2(Object cameraInfo, MutableLiveData state, l_2 implementation) {
        this.cameraInfo = cameraInfo;
        this.state = state;
        this.implementation = implementation;
    }

    /**
     * After an error, later states are dropped. postValue allows any thread, and only the latest
     * pending value is delivered.
     */
    @Override
    public void g(Object value) {
        if (!this.b) {
            this.state.postValue(value);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Stops state posting for good.
        this.b = true;
    }
}
