package pricing;

/** A product's store price: the formatted text and the amount in micros. */
public final class PriceInfo {
    public final String priceDesc;
    /**
     * Micros: 4990000 stands for 4.99 in priceDesc's currency.
     */
    public final long amount;

    public PriceInfo(String priceDesc, long amount) {
        this.priceDesc = priceDesc;
        this.amount = amount;
    }
}
