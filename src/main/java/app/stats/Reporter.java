package app.stats;

import android.util.Log;

import app.status.ErrorType;

import java.util.ArrayList;
import java.util.List;

/** Collects error reports (code and type) and writes them to the log. */
public final class Reporter {
    private static Reporter instance;
    /**
     * Grows for the life of the process; entries are never removed.
     */
    private final List<String> reports = new ArrayList<>();

    public static synchronized Reporter getInstance() {
        if (instance == null) {
            instance = new Reporter();
        }
        return instance;
    }

    public synchronized void report(int code, ErrorType type) {
        // Each entry is the type's text, a colon, then the code.
        String entry = type + ":" + code;
        reports.add(entry);
        Log.w("Reporter", entry);
    }

    public synchronized List<String> getReports() {
        // Returns a copy, so callers can iterate while others keep reporting.
        return new ArrayList<>(reports);
    }
}
