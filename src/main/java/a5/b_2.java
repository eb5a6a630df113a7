package a5;

/**
 * Which crash data is collected: reports, ANRs, build ids.
 */
public final class b_2 {
    /**
     * Fixed once built; each flag gates one kind of collection.
     */
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public b_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
