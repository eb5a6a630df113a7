package B;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.util.Rational;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.Observer;

import D.A_2;
import D.J0;
import D.K0_2;
import D.L_2;
import D.X_2;
import D.e0_2;

import app.result.DownloadCallback;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * An image capture use case (relocated ImageCapture) over the library's capture, which does the
 * work. e is its own config, f the config in force, d the config the camera adds, h the camera's
 * default config, s the crop aspect ratio; b is the bound camera (null when unbound).
 */
public class J_2 {
    public final ImageCapture capture;
    public A_2 camera;
    public K0_2 d;
    public K0_2 e;
    public K0_2 f;
    public K0_2 h;
    public Rational s;

    public J_2(ImageCapture capture) {
        this.capture = capture;
        // Starts with an empty config of its own, and f begins as that same object.
        this.e = new G_2(1, e0_2.b()).F();
        this.f = this.e;
    }

    public final A_2 b() {
        return this.camera;
    }

    /** A builder holding a copy of config's options. */
    public final J0 j(L_2 config) {
        return new G_2(1, e0_2.e(config));
    }

    /** The camera's default config, overridden by this use case's config, then by the extended one. */
    public final K0_2 l(Object cameraInfo, K0_2 extended, K0_2 cameraDefault) {
        // The camera defaults keep all their priorities and are written first, so the later
        // configs override them.
        e0_2 merged = cameraDefault == null ? e0_2.b() : e0_2.e(cameraDefault);
        // Order matters: extended is applied after this.e, so it wins at equal priority. Null
        // entries are skipped.
        for (L_2 config : new L_2[]{this.e, extended}) {
            if (config != null) {
                for (Object key : config.A()) {
                    D.c_2 option = (D.c_2) key;
                    // Only each option's highest-priority value is copied. For example, REQUIRED 1
                    // from the defaults and REQUIRED 2 from this.e throws
                    // IllegalArgumentException.
                    merged.f(option, config.j(option), config.L(option));
                }
            }
        }
        return new G_2(1, merged).F();
    }

    /**
     * Takes a picture into output's file; callback gets the saved picture's Uri, or the failure.
     * The picture gets the target rotation of the config in force.
     */
    public final void E(s6.B_2 output, Executor executor, DownloadCallback callback) {
        // -1 stands for no target rotation, which leaves the capture's own rotation untouched.
        int rotation = ((X_2) this.f).Q(-1);
        if (rotation != -1) {
            this.capture.setTargetRotation(rotation);
        }
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(output.file).build();
        this.capture.takePicture(options, executor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults results) {
                Uri uri = results.getSavedUri();
                // When the result carries no Uri, the output file's Uri is reported instead.
                callback.onResult(uri != null ? uri : Uri.fromFile(output.file));
            }

            @Override
            public void onError(ImageCaptureException exception) {
                // Failures reach the callback through the same executor as successes.
                callback.onError(exception);
            }
        });
    }

    /** A camera bound to a lifecycle, seen as the use case's camera: its info, state and sensor area. */
    public static final class BoundCamera implements A_2, A_2.State, A_2.Control {
        public final Camera camera;
        private final HashMap<G.c_2, Observer<CameraState>> observers = new HashMap<>();

        public BoundCamera(Camera camera) {
            this.camera = camera;
        }

        @Override
        public Object k() {
            return this.camera.getCameraInfo();
        }

        @Override
        public A_2.State m() {
            return this;
        }

        @Override
        public A_2.Control n() {
            return this;
        }

        @Override
        public void c(Executor executor, G.c_2 observer) {
            // The wrapper moves each state change onto the caller's executor, and it is kept so d
            // can remove this exact instance.
            Observer<CameraState> forward = state -> executor.execute(() -> observer.g(state));
            // c and d may run on different threads, so the map is only touched under its lock.
            synchronized (this.observers) {
                this.observers.put(observer, forward);
            }
            // Registration is posted, so the first state may arrive after c returns.
            app.util.AppHelpers.m().execute(() -> this.camera.getCameraInfo().getCameraState().observeForever(forward));
        }

        @Override
        public void d(G.c_2 observer) {
            Observer<CameraState> forward;
            synchronized (this.observers) {
                forward = this.observers.remove(observer);
            }
            // An observer that was never added, or was already removed, is ignored.
            if (forward != null) {
                app.util.AppHelpers.m().execute(() -> this.camera.getCameraInfo().getCameraState().removeObserver(forward));
            }
        }

        @Override
        public Rect p() {
            // May be null when the camera does not report an active array size.
            return Camera2CameraInfo.from(this.camera.getCameraInfo())
                    .getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        }
    }
}
