// Stand-in for an error code object passed to download callbacks.
package results;

public final class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ErrorInfo(" + code + ")";
    }
}
