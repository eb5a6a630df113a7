// Stand-in for a Google Play services internal (R8-renamed): ConnectionResult.
package result;

public final class ConnectionStatus {
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
