// Stand-in for a Firebase measurement internal (R8-renamed): a store update; kind 15 writes an
// upload row's status.
package jobs;

import android.content.ContentValues;

import core.RowStore;
import core.StatusRecord;
import core.StoreEntry;

public final class StoreTask implements Runnable {
    public final RowStore store;
    public final StoreEntry entry;
    public final StatusRecord record;
    public final int kind;

    public StoreTask(RowStore store, StoreEntry entry, StatusRecord record, int kind) {
        this.store = store;
        this.entry = entry;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("row_id", record.rowId);
        values.put("status", record.status);
        values.put("data", record.data);
        entry.database.insertWithOnConflict("upload_rows", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
    }
}
