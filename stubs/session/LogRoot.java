// Stand-in for a Firebase measurement internal (R8-renamed): the log with its channels.
package session;

import android.util.Log;

import logging.LogChannel;

public final class LogRoot {
    public final LogChannel verbose = new LogChannel("FA", Log.VERBOSE);
    public final LogChannel debug = new LogChannel("FA", Log.DEBUG);
    public final LogChannel info = new LogChannel("FA", Log.INFO);
    public final LogChannel warn = new LogChannel("FA", Log.WARN);
    public final LogChannel warnService = new LogChannel("FA-SVC", Log.WARN);
    public final LogChannel warnMonitored = new LogChannel("FA", Log.WARN);
    public final LogChannel error = new LogChannel("FA", Log.ERROR);
    public final LogChannel errorService = new LogChannel("FA-SVC", Log.ERROR);
    public final LogChannel errorMonitored = new LogChannel("FA", Log.ERROR);
}
