// Stand-in for a Firebase measurement internal (R8-renamed): one queued sGTM upload.
package core;

public final class UploadRow {
    public final long rowId;
    public final byte[] data;

    public UploadRow(long rowId, byte[] data) {
        this.rowId = rowId;
        this.data = data;
    }
}
