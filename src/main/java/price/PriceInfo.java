package price;

/**
 * Price of a product as shown on the paywall.
 */
public final class PriceInfo {
    /**
     * Millionths of the currency unit: 4990000 is 4.99.
     */
    public long amountMicros;
    public String price;
    public String currencyCode;

    @Override
    public String toString() {
        return "PriceInfo(amountMicros=" + this.amountMicros + ", price=" + this.price + ", currencyCode=" + this.currencyCode + ")";
    }
}
