/*
 * Stands in for the camera device that CameraX reaches through camera2 (Robolectric has none): one
 * back camera with a 640x480 sensor that opens at once. A still capture hands the capture's image
 * reader a JPEG of one solid colour at the size CameraX chose for it; the preview gets no frames.
 * A test puts it in place with ProcessCameraProvider.configureInstance(StandInCamera.config())
 * before the app asks for the camera provider.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.media.Image;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ForwardingCameraControl;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.MutableStateObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class StandInCamera implements CameraInternal {
    static final String ID = "0";
    static final Size SENSOR = new Size(640, 480);

    /** The colour of every picture the camera takes. */
    static final int COLOR = Color.GRAY;

    private final MutableStateObservable<CameraInternal.State> state = MutableStateObservable.withInitialState(CameraInternal.State.CLOSED);
    private final MutableLiveData<CameraState> publicState = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));
    private final Set<UseCase> attached = new HashSet<>();
    /** The use cases whose streams run. */
    private final Set<UseCase> streaming = new HashSet<>();
    private final List<Reader> readers = new ArrayList<>();
    private final Info info = new Info();
    private boolean open;
    private int flashMode = androidx.camera.core.ImageCapture.FLASH_MODE_OFF;
    private final CameraControlInternal control = new ForwardingCameraControl(CameraControlInternal.DEFAULT_EMPTY_INSTANCE) {
        @Override
        public int getFlashMode() {
            return flashMode;
        }

        // The mode is only stored. No capture reads it, so the flash never fires, although
        // hasFlashUnit answers true.
        @Override
        public void setFlashMode(int mode) {
            flashMode = mode;
        }

        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> captureConfigs, int captureMode, int flashType) {
            // Images reach the reader before this returns, and the future is already done. With
            // camera2, both happen later, once the device has captured.
            if (!open) {
                return Futures.immediateFailedFuture(new IllegalStateException("Camera is not open"));
            }
            List<Void> done = new ArrayList<>();
            for (CaptureConfig captureConfig : captureConfigs) {
                for (DeferrableSurface surface : captureConfig.getSurfaces()) {
                    Reader reader = readerOf(surface);
                    if (reader == null) {
                        return Futures.immediateFailedFuture(new IllegalArgumentException("No output for the capture"));
                    }
                    reader.deliver(captureConfig.getTagBundle());
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }
    };

    /** CameraX's configuration with this camera as its only device. */
    public static CameraXConfig config() {
        StandInCamera camera = new StandInCamera();
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, limiter, retryTimeout, cameraXConfig, calculator) -> camera.new Factory())
                .setDeviceSurfaceManagerProvider((context, cameraManager, ids) -> camera.new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> camera::defaults)
                .build();
    }

    Reader readerOf(DeferrableSurface surface) {
        Surface target;
        try {
            target = surface.getSurface().get();
        } catch (Exception e) {
            return null;
        }
        synchronized (this.readers) {
            for (Reader reader : this.readers) {
                if (reader.surface == target) {
                    return reader;
                }
            }
        }
        return null;
    }

    /** Each use case's defaults from the device: its request templates and its image reader. */
    Config defaults(UseCaseConfigFactory.CaptureType type, int captureMode) {
        MutableOptionsBundle options = MutableOptionsBundle.create();
        boolean still = type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE;
        SessionConfig.Builder session = new SessionConfig.Builder();
        session.setTemplateType(CameraDevice.TEMPLATE_PREVIEW);
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, session.build());
        CaptureConfig.Builder capture = new CaptureConfig.Builder();
        capture.setTemplateType(still ? CameraDevice.TEMPLATE_STILL_CAPTURE : CameraDevice.TEMPLATE_PREVIEW);
        options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, capture.build());
        options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) ->
                builder.setTemplateType(config.getDefaultSessionConfig(SessionConfig.defaultEmptySessionConfig()).getTemplateType()));
        options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) ->
                builder.setTemplateType(config.getDefaultCaptureConfig(CaptureConfig.defaultEmptyCaptureConfig()).getTemplateType()));
        if (still) {
            options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (ImageReaderProxyProvider) (width, height, format, maxImages, usage) -> {
                        Reader reader = new Reader(width, height, format, maxImages);
                        synchronized (this.readers) {
                            this.readers.add(reader);
                        }
                        return reader;
                    });
        }
        return options;
    }

    private void setState(CameraInternal.State internal, CameraState.Type type) {
        this.open = internal == CameraInternal.State.OPEN;
        this.state.setState(internal);
        this.publicState.postValue(CameraState.create(type));
    }

    @Override
    public void open() {
        setState(CameraInternal.State.OPEN, CameraState.Type.OPEN);
    }

    @Override
    public void close() {
        setState(CameraInternal.State.CLOSED, CameraState.Type.CLOSED);
    }

    @Override
    public ListenableFuture<Void> release() {
        close();
        setState(CameraInternal.State.RELEASED, CameraState.Type.CLOSED);
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<CameraInternal.State> getCameraState() {
        return this.state;
    }

    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (this.attached.add(useCase)) {
                useCase.onSessionStart();
                useCase.onCameraControlReady();
            }
        }
        if (!this.attached.isEmpty()) {
            open();
        }
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (this.attached.remove(useCase)) {
                this.streaming.remove(useCase);
                useCase.onSessionStop();
            }
        }
        if (this.attached.isEmpty()) {
            close();
        }
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        return this.control;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return this.info;
    }

    @Override
    public void onUseCaseActive(UseCase useCase) {
        this.streaming.add(useCase);
    }

    @Override
    public void onUseCaseInactive(UseCase useCase) {
        this.streaming.remove(useCase);
    }

    @Override
    public void onUseCaseUpdated(UseCase useCase) {
        this.streaming.add(useCase);
    }

    @Override
    public void onUseCaseReset(UseCase useCase) {
        this.streaming.add(useCase);
    }

    /** What CameraX reads of the camera: a back camera, its sizes and states. */
    final class Info implements CameraInfoInternal {
        @Override
        public String getCameraId() {
            return ID;
        }

        /**
         * Gives this Info object, not a camera2 CameraCharacteristics as camera2's camera info
         * does, so code that casts the result fails.
         */
        @Override
        public Object getCameraCharacteristics() {
            return this;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override
        public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }

        @Override
        public CameraSelector getCameraSelector() {
            return CameraSelector.DEFAULT_BACK_CAMERA;
        }

        @Override
        public int getSensorRotationDegrees() {
            return getSensorRotationDegrees(Surface.ROTATION_0);
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return CameraOrientationUtil.getRelativeImageRotation(CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation), 0, true);
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        /**
         * A new LiveData holding 0 (TorchState.OFF) on each call, which never changes. Camera2's
         * camera info keeps one LiveData that follows the torch.
         */
        @Override
        public LiveData<Integer> getTorchState() {
            return new MutableLiveData<>(0);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f));
        }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override
                public int getExposureCompensationIndex() {
                    return 0;
                }

                @Override
                public Range<Integer> getExposureCompensationRange() {
                    return new Range<>(0, 0);
                }

                @Override
                public android.util.Rational getExposureCompensationStep() {
                    return android.util.Rational.ZERO;
                }

                @Override
                public boolean isExposureCompensationSupported() {
                    return false;
                }
            };
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            return publicState;
        }

        @Override
        public String getImplementationType() {
            return CameraInfo.IMPLEMENTATION_TYPE_FAKE;
        }

        /**
         * Throws, where camera2's camera info registers the callback. Code that adds session
         * capture callbacks cannot run against this camera.
         */
        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
            throw new UnsupportedOperationException("No capture session callbacks on this camera");
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
            throw new UnsupportedOperationException("No capture session callbacks on this camera");
        }

        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(Collections.emptyList());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return new HashSet<>(java.util.Arrays.asList(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888));
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            return getSupportedOutputFormats().contains(format) ? Collections.singletonList(SENSOR) : Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return Collections.emptyList();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Collections.singleton(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Collections.emptySet();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Collections.emptySet();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return Collections.emptyList();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return Collections.emptyList();
        }

        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, SENSOR.getWidth(), SENSOR.getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }
    }

    /** The device list: this camera alone. */
    final class Factory implements CameraFactory, CameraCoordinator {
        private final Set<String> ids = new LinkedHashSet<>(Collections.singletonList(ID));
        private List<CameraInfo> active = Collections.emptyList();
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;
        private final List<ConcurrentCameraModeListener> listeners = new ArrayList<>();

        @Override
        public CameraInternal getCamera(String cameraId) throws CameraUnavailableException {
            if (!this.ids.contains(cameraId)) {
                throw new CameraUnavailableException(CameraUnavailableException.CAMERA_UNKNOWN_ERROR, "No camera " + cameraId);
            }
            return StandInCamera.this;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return this.ids;
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return this;
        }

        /**
         * Gives this factory, not camera2's camera manager wrapper, so code that treats it as
         * camera2's fails.
         */
        @Override
        public Object getCameraManager() {
            return this;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(Collections.singletonList(CameraIdentifier.create(ID)));
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
            this.ids.retainAll(cameraIds);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
            this.ids.retainAll(cameraIds);
        }

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return Collections.emptyList();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return this.active;
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
            this.active = new ArrayList<>(cameraInfos);
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return this.mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            int previous = this.mode;
            this.mode = cameraOperatingMode;
            for (ConcurrentCameraModeListener listener : new ArrayList<>(this.listeners)) {
                listener.onCameraOperatingModeUpdated(previous, cameraOperatingMode);
            }
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
            this.listeners.add(listener);
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
            this.listeners.remove(listener);
        }

        @Override
        public void shutdown() {
            this.listeners.clear();
            this.active = Collections.emptyList();
        }
    }

    /** Stream sizes: every use case gets the largest size it accepts, within the sensor's. */
    final class SurfaceManager implements CameraDeviceSurfaceManager {
        /**
         * Every stream is reported at VGA size, whatever size and format are asked for.
         */
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, androidx.camera.core.impl.StreamUseCase streamUseCase) {
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.VGA);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId, List<AttachedSurfaceInfo> existingSurfaces,
                Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigsSupportedSizeMap, boolean isPreviewStabilizationOn,
                boolean hasVideoCapture, boolean isFeatureComboInvocation, boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (Map.Entry<UseCaseConfig<?>, List<Size>> entry : newUseCaseConfigsSupportedSizeMap.entrySet()) {
                // Takes the first size in the use case's list, or 640x480 when the list is empty.
                // Combinations are not checked against what the other attached streams allow.
                Size size = entry.getValue().isEmpty() ? SENSOR : entry.getValue().get(0);
                specs.put(entry.getKey(), StreamSpec.builder(size).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
            if (!cameraIds.contains(ID)) {
                throw new IllegalStateException("Camera " + ID + " is gone");
            }
        }
    }

    /** An image reader whose surface the camera fills: each capture queues one solid-colour JPEG. */
    final class Reader implements ImageReaderProxy {
        final int width;
        final int height;
        final int format;
        final int maxImages;
        final Surface surface = new Surface(new SurfaceTexture(0));
        private final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        private OnImageAvailableListener listener;
        private Executor executor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        void deliver(TagBundle tags) {
            // The JPEG is made at the reader's own size, whatever image format the reader was
            // created with.
            Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOR);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            ImageInfo info = ImmutableImageInfo.create(tags, SystemClock.uptimeMillis() * 1000000L, 0, new Matrix(), 0);
            OnImageAvailableListener to;
            Executor on;
            synchronized (this) {
                // maxImages is not enforced, so images pile up until acquired. Android's
                // ImageReader refuses to hand out more than maxImages at once.
                this.images.add(new Jpeg(this.width, this.height, ByteBuffer.wrap(jpeg.toByteArray()), info));
                to = this.listener;
                on = this.executor;
            }
            if (to != null) {
                on.execute(() -> to.onImageAvailable(this));
            }
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            ImageProxy latest = this.images.pollLast();
            while (!this.images.isEmpty()) {
                this.images.poll().close();
            }
            return latest;
        }

        @Override
        public synchronized ImageProxy acquireNextImage() {
            return this.images.poll();
        }

        @Override
        public synchronized void close() {
            while (!this.images.isEmpty()) {
                this.images.poll().close();
            }
            this.surface.release();
            synchronized (readers) {
                readers.remove(this);
            }
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getImageFormat() {
            return this.format;
        }

        @Override
        public int getMaxImages() {
            return this.maxImages;
        }

        @Override
        public Surface getSurface() {
            return this.surface;
        }

        @Override
        public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            this.listener = null;
            this.executor = null;
        }
    }

    /** A JPEG picture held in one plane. */
    static final class Jpeg implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer bytes;
        private final ImageInfo info;
        private Rect crop;

        Jpeg(int width, int height, ByteBuffer bytes, ImageInfo info) {
            this.width = width;
            this.height = height;
            this.bytes = bytes;
            this.info = info;
            this.crop = new Rect(0, 0, width, height);
        }

        @Override
        public void close() {
            this.bytes.clear();
        }

        @Override
        public Rect getCropRect() {
            return this.crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            this.crop = rect != null ? new Rect(rect) : new Rect(0, 0, this.width, this.height);
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return Jpeg.this.bytes;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return this.info;
        }

        /**
         * Null here. An ImageProxy from a real reader wraps the android.media.Image it came from.
         */
        @Override
        public Image getImage() {
            return null;
        }
    }
}
