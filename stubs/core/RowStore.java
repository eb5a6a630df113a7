// Stand-in for a Firebase measurement internal (R8-renamed): the sGTM upload rows and their
// status.
package core;

import android.database.sqlite.SQLiteDatabase;

public final class RowStore extends HubComponent {
    private final MeasurementStore store;

    public RowStore(Object host, MeasurementStore store) {
        super(host);
        this.store = store;
    }

    public StoreEntry openEntry(boolean writable) {
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS upload_rows (row_id INTEGER PRIMARY KEY, status INTEGER NOT NULL, data BLOB)");
        return new StoreEntry(db, writable);
    }

    public void runTask(Runnable task) {
        task.run();
    }
}
