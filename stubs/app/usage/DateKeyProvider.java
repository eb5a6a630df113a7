// Stands in for the usage-report storage that keys stored days by their UTC date.
package app.usage;

import app.prefs.MapKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateKeyProvider {
    /** Number of stored days that are kept. */
    public static final MapKey KEY = new MapKey("stored_day_count");

    public final String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
