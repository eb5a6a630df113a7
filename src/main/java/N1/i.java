package N1;

import androidx.work.impl.model.WorkSpec;

/** A work spec as the runners read it: q tells whether the work is expedited. */
public final class i {
    public final WorkSpec spec;
    public final boolean q;

    /**
     * q is copied here and does not follow later changes to spec.expedited.
     */
    public i(WorkSpec spec) {
        this.spec = spec;
        this.q = spec.expedited;
    }
}
