// Stand-in for a Google Play services internal (R8-renamed): a scheduled job and the measurement root it belongs to.
package job;

public final class JobHolder {
    public final Object host;

    public JobHolder(Object host) {
        this.host = host;
    }
}
