// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the app metadata sent to the measurement service.
package core;

public final class ServiceParcel {
    public final String packageName;
    public final boolean background;
    public final long createdAt;

    public ServiceParcel(String packageName, boolean background, long createdAt) {
        this.packageName = packageName;
        this.background = background;
        this.createdAt = createdAt;
    }
}
