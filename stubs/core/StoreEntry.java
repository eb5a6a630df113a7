// Stand-in for a Firebase measurement internal (R8-renamed): a database opened for one update.
package core;

import android.database.sqlite.SQLiteDatabase;

public final class StoreEntry {
    public final SQLiteDatabase database;
    public final boolean writable;

    public StoreEntry(SQLiteDatabase database, boolean writable) {
        this.database = database;
        this.writable = writable;
    }
}
