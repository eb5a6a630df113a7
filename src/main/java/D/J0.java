package D;

/** Builder of a use case's config (relocated UseCaseConfig.Builder): F builds the config. */
public interface J0 {
    /**
     * In G_2, each call builds a new config from the options held at that moment.
     */
    K0_2 F();
}
