// Stand-in for the Firebase analytics connector's event filter lists.
package filters;

import collections.NameList;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class Filter {
    public static final Set<String> blockedOrigins = new HashSet<>(Arrays.asList("fcm", "fiam"));
    public static final Set<String> blockedEvents = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
    public static final NameList reservedParams = new NameList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");

    private Filter() {
    }
}
