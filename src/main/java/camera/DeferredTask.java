package camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import app.futures.Futures;
import app.ui.binding.FragmentCameraBinding;

import com.google.common.util.concurrent.ListenableFuture;
import com.velritec.pdf.ui.fragment.CameraFragment;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Camera screen steps run when a future is done. Kind 14: the camera stack has started (first is
 * its future), so the lifecycle camera provider is asked for. Kind 15: the provider (first) binds
 * the preview and the capture use case to the screen's view lifecycle. Nothing is bound once the
 * view is gone.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final CameraFragment fragment;

    public DeferredTask(int kind, Object first, CameraFragment fragment) {
        this.kind = kind;
        this.first = first;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Object value;
        try {
            // This runs as the listener of first, so the future is done; a failed start is
            // rethrown with its original cause.
            value = Futures.getDone((Future) this.first);
        } catch (ExecutionException e) {
            throw new IllegalStateException("Camera start failed", e.getCause());
        }
        CameraFragment fragment = this.fragment;
        FragmentCameraBinding binding = fragment.binding;
        // Checked before either kind, so once the view is gone the provider is not even asked for.
        if (binding == null) {
            return;
        }
        switch (this.kind) {
            case 14: {
                ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(fragment.requireContext());
                // Binding runs on the main thread, where CameraX use cases must be bound.
                provider.addListener(new DeferredTask(15, provider, fragment), ContextCompat.getMainExecutor(fragment.requireContext()));
                return;
            }
            default: {
                ProcessCameraProvider provider = (ProcessCameraProvider) value;
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(((PreviewView) binding.previewView).getSurfaceProvider());
                // Capture favours speed over image quality.
                PendingAction capture = new PendingAction(new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build());
                // Earlier bindings are dropped first, so a repeated run rebinds instead of adding
                // to them.
                provider.unbindAll();
                capture.camera = new B.J_2.BoundCamera(provider.bindToLifecycle(fragment.getViewLifecycleOwner(),
                        CameraSelector.DEFAULT_BACK_CAMERA, preview, capture.capture));
                // Published only after bindToLifecycle returned, so the screen never sees a
                // capture without a camera.
                fragment.pendingAction = capture;
            }
        }
    }
}
