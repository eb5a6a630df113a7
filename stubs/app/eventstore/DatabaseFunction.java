// Stand-in for the Firebase datatransport SQLiteEventStore.Function.
package app.eventstore;

public interface DatabaseFunction {
    Object applyToDatabase(Object db);
}
