// Stand-in for an analytics SDK internal (its persisted state); not rebuilt.
package X3;

/** The analytics state: G0 the last screen-view URI, H0 when it was recorded. */
public final class d0_2 {
    public final StringValue G0 = new StringValue();
    public final LongValue H0 = new LongValue();

    public static final class StringValue {
        private String value;

        public synchronized void j(String value) {
            this.value = value;
        }

        public synchronized String a() {
            return this.value;
        }
    }

    public static final class LongValue {
        private long value;

        public synchronized long a() {
            return this.value;
        }

        public synchronized void b(long value) {
            this.value = value;
        }
    }
}
