// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the measurement database.
package core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MeasurementStore extends HubComponent {
    private SQLiteOpenHelper helper;

    public MeasurementStore(Object host) {
        super(host);
    }

    @Override
    public void initialize() {
        super.initialize();
        Context context = app.core.AppContext.context;
        helper = new SQLiteOpenHelper(context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
            }
        };
    }

    static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS upload_queue (app_id TEXT NOT NULL, measurement_batch BLOB NOT NULL, upload_uri TEXT NOT NULL, creation_timestamp INTEGER NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0)");
    }

    public SQLiteDatabase getDatabase() {
        checkInitialized();
        return helper.getWritableDatabase();
    }

    public boolean isOpen() {
        return helper != null && getDatabase().isOpen();
    }

    public void verifySchema() {
        createTables(getDatabase());
    }
}
