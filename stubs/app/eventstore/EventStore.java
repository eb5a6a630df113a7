// Stand-in for the Firebase datatransport SQLiteEventStore: events, their metadata and dropped
// event counts in SQLite.
package app.eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.errors.DropReason;
import app.priority.Priority;
import app.transport.TransportContext;
import app.transport.TransportEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class EventStore implements storage.EventStore {
    public final StoreConfig config;
    private final SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper, StoreConfig config) {
        this.helper = helper;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** "(1,2,3)" for the given ids. */
    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((PersistedEvent) it.next()).id);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    public ArrayList loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList result = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.payload FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e._id LIMIT ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal()), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                // Metadata is always empty here; the datatransport store reads it from its
                // event_metadata table.
                TransportEvent event = new TransportEvent(cursor.getString(1), cursor.getLong(2), cursor.getBlob(3), Collections.emptyMap());
                result.add(new PersistedEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    @Override
    public Iterable<PersistedEvent> loadBatch(TransportContext context) {
        SQLiteDatabase db = getDatabase();
        ArrayList events = loadEvents(db, context, config.loadBatchSize);
        // Filling from the backend's other priorities goes beyond the datatransport store, which
        // loads only the given context.
        for (Priority priority : Priority.values()) {
            int available = config.loadBatchSize - events.size();
            if (priority == context.priority || available <= 0) {
                continue;
            }
            events.addAll(loadEvents(db, context.withPriority(priority), available));
        }
        return events;
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, String.valueOf(reason.number)};
        Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.moveToFirst()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
                return;
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.number);
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }
}
