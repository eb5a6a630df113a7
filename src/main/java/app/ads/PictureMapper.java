package app.ads;

import android.os.Looper;

import androidx.lifecycle.G_2;

/** Observable value that a mapping function fills in: each mapped result becomes its value. */
public class PictureMapper extends G_2 {

    /** Publishes the mapped value: set at once on the main thread, else posted there. */
    public void map(Object value) {
        // setValue works only on the main thread; a posted value arrives later, so a read right
        // after a background map may still see the old one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
