// Stand-in for a Firebase measurement internal (R8-renamed): the upload queue table.
package core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class QueueStore extends HubComponent {
    private final MeasurementStore store;

    public QueueStore(Object host, MeasurementStore store) {
        super(host);
        this.store = store;
    }

    public long addBatch(String appId, byte[] batch, String uploadUri) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("measurement_batch", batch);
        values.put("upload_uri", uploadUri);
        values.put("creation_timestamp", System.currentTimeMillis());
        return store.getDatabase().insert("upload_queue", null, values);
    }

    public void deleteBatch(long id) {
        store.getDatabase().delete("upload_queue", "rowid = ?", new String[]{String.valueOf(id)});
    }

    public void markFailed(long id) {
        store.getDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{id});
    }

    public boolean hasMore(String appId) {
        SQLiteDatabase db = store.getDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM upload_queue WHERE app_id = ?", new String[]{appId});
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0L;
        } finally {
            cursor.close();
        }
    }
}
