package app.callbacks;

public interface UploadCallback {
    /**
     * Success gives the stored object's key; failure gives only a message.
     */
    void onUploaded(String objectKey);

    void onFailed(String message);
}
