/*
 * Plain holder of level, mode, quality, retry, timing and label settings. The no-argument
 * constructor leaves every field at its Java default, while the copy constructor produces an
 * Options whose every field matches the one passed in.
 */
package app.media;

public final class Options {

    public int minLevel;

    public int maxLevel;

    public boolean enabled;

    public int mode;

    public int priority;

    public int quality;

    public int retries;

    public boolean strict;

    public boolean verbose;

    public long timeout;

    public long start;

    public long end;

    public String label;

    public Options() {
    }

    /**
     * The literal values assigned first are each overwritten by the copies below, so they never
     * survive; a null o throws NullPointerException on the first read.
     */
    public Options( final app.media.Options o ) {
        this.minLevel = 2;
        this.maxLevel = 6;
        this.mode = 1;
        this.enabled = true;
        this.quality = 3;
        this.retries = 2;
        this.start = 0;
        this.end = -1;
        this.strict = true;
        this.verbose = true;
        this.priority = 2;
        // Copying begins here, thirteen fields in all; label is shared by reference, which is fine
        // because String is immutable.
        this.minLevel = o.minLevel;
        this.maxLevel = o.maxLevel;
        this.mode = o.mode;
        this.enabled = o.enabled;
        this.quality = o.quality;
        this.retries = o.retries;
        this.timeout = o.timeout;
        this.label = o.label;
        this.start = o.start;
        this.end = o.end;
        this.strict = o.strict;
        this.verbose = o.verbose;
        this.priority = o.priority;
    }
}
