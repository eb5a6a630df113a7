// Stand-in for a Firebase measurement internal (R8-renamed): one queued upload batch.
package core;

public final class UploadBatch {
    public final long id;
    public final byte[] data;

    public UploadBatch(long id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
