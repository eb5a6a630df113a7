package D;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of options that can still be written: b makes an empty one, e a copy of a config; f puts a
 * value at a priority, g at the lowest priority (OPTIONAL).
 */
public final class e0_2 extends k0_2 {

    /**
     * The map is kept, not copied, so writes here show in any other holder of it.
     */
    public e0_2(LinkedHashMap options) {
        super(options);
    }

    public static e0_2 b() {
        return new e0_2(new LinkedHashMap());
    }

    /**
     * Every priority of every option is copied, not only the highest.
     */
    public static e0_2 e(L_2 config) {
        e0_2 copy = b();
        for (Object o : config.A()) {
            c_2 key = (c_2) o;
            for (Object p : config.c(key)) {
                copy.f(key, (K_2) p, config.J(key, (K_2) p));
            }
        }
        return copy;
    }

    /**
     * A value that differs from the one already held at the highest priority is refused when both
     * are ALWAYS_OVERRIDE or both REQUIRED.
     */
    public void f(c_2 key, K_2 priority, Object value) {
        Map byPriority = (Map) this.options.get(key);
        // A new option takes its value at any priority without a check.
        if (byPriority == null) {
            byPriority = new HashMap();
            this.options.put(key, byPriority);
            byPriority.put(priority, value);
            return;
        }
        K_2 held = j(key);
        Object heldValue = byPriority.get(held);
        // For example, with REQUIRED=5 held, f(REQUIRED, 6) throws, while f(OPTIONAL, 6) adds a
        // lower entry and L still gives 5.
        if (!java.util.Objects.equals(heldValue, value)
                && held == priority
                && (priority == K_2.ALWAYS_OVERRIDE || priority == K_2.REQUIRED)) {
            throw new IllegalArgumentException("Option values conflicts: " + key.a + ", existing value ("
                    + held + ")=" + heldValue + ", conflicting (" + priority + ")=" + value);
        }
        // A write that passes the check replaces any earlier value at the same priority.
        byPriority.put(priority, value);
    }

    public void g(c_2 key, Object value) {
        f(key, K_2.OPTIONAL, value);
    }
}
