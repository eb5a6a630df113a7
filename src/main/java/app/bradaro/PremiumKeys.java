/*
 * Holds the two subscription product IDs, yearly first, then monthly.
 */
package app.bradaro;

public abstract class PremiumKeys {
    public static final String[] PREMIUM_PRODUCT_IDS = {"yearly_premium", "monthly_premium"};

}
