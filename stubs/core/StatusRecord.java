// Stand-in for a Firebase measurement internal (R8-renamed): a status update of an upload row.
package core;

public final class StatusRecord {
    public final int status;
    public final long rowId;
    public final byte[] data;

    public StatusRecord(int status, long rowId, byte[] data) {
        this.status = status;
        this.rowId = rowId;
        this.data = data;
    }
}
