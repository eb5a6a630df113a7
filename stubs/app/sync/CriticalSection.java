// Stand-in for the Firebase datatransport SynchronizationGuard.CriticalSection.
package app.sync;

public interface CriticalSection {
    Object runDeferred();
}
