package params;

import java.util.List;

/**
 * Kind 1: a product-details query (productType, skuList). Kind 16: the pay-flow event that
 * carries the pay monitor (first) and its node (second).
 */
public final class QueryParams {
    public final int kind;
    public String productType;
    public List skuList;
    public final Object first;
    public final Object second;

    /**
     * The flag is not stored; productType and skuList are set after construction, while first and
     * second stay null.
     */
    public QueryParams(int kind, boolean unused) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public QueryParams(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
