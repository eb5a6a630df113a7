// Stand-in for a Google Play services internal (R8-renamed); no network: ClientSettings.
package settings;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings(null);
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
