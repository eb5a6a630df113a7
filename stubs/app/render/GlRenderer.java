// Stand-in for a CameraX internal (R8-renamed), kept small: OpenGlRenderer. Without a GL context here it keeps the latest frame as a Bitmap, which
// snapshots are encoded from.
package app.render;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.camera.RenderConfig;
import app.graphics.InputFormat;
import app.graphics.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    public RenderConfig currentConfig;
    private Bitmap latestFrame;

    public void init(RenderConfig config) {
        ThreadUtils.checkState(initialized, false);
        glThread = Thread.currentThread();
        currentConfig = config;
        initialized.set(true);
    }

    public void reconfigure(RenderConfig config) {
        ThreadUtils.checkState(initialized, true);
        ThreadUtils.checkThread(glThread);
        currentConfig = config;
        latestFrame = null;
    }

    public void onFrame(Bitmap frame) {
        latestFrame = frame;
    }

    public byte[] snapshot(int jpegQuality, int rotationDegrees) {
        ThreadUtils.checkState(initialized, true);
        Bitmap frame = latestFrame;
        if (frame == null) {
            throw new IllegalStateException("No frame has been rendered yet.");
        }
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
        return out.toByteArray();
    }

    public void release() {
        initialized.set(false);
        latestFrame = null;
    }
}
