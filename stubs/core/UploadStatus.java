// Stand-in for a Firebase measurement internal (R8-renamed): an upload row's status.
package core;

public enum UploadStatus {
    PENDING(1), SUCCESS(2), FAILURE(3), BACKOFF(4);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}
