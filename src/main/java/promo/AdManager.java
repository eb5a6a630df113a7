package promo;

import billing.BillingManager;

import model.ConfigData;

/** Service details the backend configuration carries. */
public final class AdManager {
    private AdManager() {
    }

    /** The support contact from the configuration's "contact" entry; empty before it was loaded. */
    public static String getContactInfo() {
        Object config = BillingManager.getInstance().config;
        // A config of another type, or one without JSON, counts as not loaded.
        if (!(config instanceof ConfigData) || ((ConfigData) config).json == null) {
            return "";
        }
        // optString gives an empty string when "contact" is missing.
        return ((ConfigData) config).json.optString("contact");
    }
}
