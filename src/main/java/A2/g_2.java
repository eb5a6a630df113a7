package A2;

import java.util.List;

import assetconfig.AppConfig;

/**
 * Asset rules built by the in-app editor view for its web client.
 */
public final class g_2 extends AppConfig {

    /**
     * The rule list is passed to AppConfig without changes here.
     */
    public g_2(List rules) {
        super(rules);
    }
}
