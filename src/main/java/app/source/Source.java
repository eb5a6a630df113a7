package app.source;

/** One data source of a pool. */
public interface Source {
}
