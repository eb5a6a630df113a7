package database;

/**
 * A compiled statement that query arguments are bound into, by 1-based index.
 */
public interface SqlProgram {
}
