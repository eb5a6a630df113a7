package app.capture;

import android.hardware.camera2.CaptureResult;

import app.common.ExifBuilder;

/**
 * The parts of a camera capture result that pictures are tagged with.
 */
public interface CaptureResultData {
    CaptureTags getSource();

    long getSensorTimestamp();

    ExposureState getAeState();

    FocusState getAfState();

    WhiteBalanceState getAwbState();

    /** 1 unknown, 2 none, 3 ready, 4 fired. */
    int getFlashState();

    CaptureResult getCaptureResult();

    /**
     * Fills builder in place with this capture's metadata.
     */
    void addCaptureMetadata(ExifBuilder builder);
}
