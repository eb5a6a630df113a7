package upload;

/**
 * Shows how far an upload is, as a fraction from 0 to 1.
 */
public interface UploadProgress {
    void setProgress(float fraction);
}
