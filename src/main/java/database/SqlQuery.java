package database;

/**
 * A query: its SQL text, and the arguments it binds into a compiled program.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}
