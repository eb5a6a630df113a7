// Stand-in for Play billing's BillingFlowParams builder: first = the update parameters, second =
// the product details list.
package holder;

public final class ParamsHolder {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;

    public ParamsHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
