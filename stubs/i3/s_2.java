// Stand-in for the ads SDK's internal flag store. No ads SDK runs here, so a flag is off until a
// value is set for it.
package i3;

import java.util.HashMap;

public final class s_2 {
    public static final s_2 e = new s_2();
    public final s_2 c = this;
    public final HashMap values = new HashMap();

    public final synchronized Object a(Object flag) {
        Object value = this.values.get(flag);
        return value != null ? value : Boolean.FALSE;
    }

    public final synchronized void set(Object flag, Object value) {
        this.values.put(flag, value);
    }
}
