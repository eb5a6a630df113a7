// Stand-in for a WorkManager internal (R8-renamed): WorkManagerImpl with its work spec table.
package scheduling;

import android.content.Context;

import spec.WorkEntry;

import java.util.concurrent.ConcurrentHashMap;

public final class WorkRuntime {
    private static WorkRuntime instance;
    public final Database database = new Database();

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) {
            instance = new WorkRuntime();
        }
        return instance;
    }

    public static final class Database {
        private final SpecDao dao = new SpecDao();

        public SpecDao workSpecDao() {
            return dao;
        }
    }

    public static final class SpecDao {
        /**
         * Specs live only in memory here, unlike WorkManager's Room database.
         */
        private final ConcurrentHashMap<String, WorkEntry> specs = new ConcurrentHashMap<>();

        public WorkEntry getWorkSpec(String id) {
            return specs.get(id);
        }

        public void insertWorkSpec(WorkEntry entry) {
            specs.put(entry.id, entry);
        }
    }
}
