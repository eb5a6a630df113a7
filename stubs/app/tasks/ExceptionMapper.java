// Stand-in for Play services' status-to-exception mapper; kind says which API's errors it maps.
package app.tasks;

public final class ExceptionMapper {
    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
