package androidx.fragment.app;

/** The activity result contracts under their readable name; see {@link W_2}. */
public class ResultContract extends W_2 {
    /**
     * Pass 2 to start an activity for a result; other kinds behave the same.
     */
    public ResultContract(int kind) {
        super(kind);
    }
}
