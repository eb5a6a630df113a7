package D;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An unchangeable copy of a set of options, each held at one or more priorities. Z is the empty
 * one.
 */
public class k0_2 implements L_2 {
    /**
     * Shared empty instance, which a() returns for null or empty configs.
     */
    public static final k0_2 Z = new k0_2(new LinkedHashMap());
    public final LinkedHashMap options;

    /**
     * The map is kept as given, and e0_2 writes into it after construction.
     */
    public k0_2(LinkedHashMap options) {
        this.options = options;
    }

    /**
     * A copy of the config's options and priorities.
     */
    public static k0_2 a(L_2 config) {
        // Null and empty configs share Z instead of getting new maps.
        if (config == null || config.A().isEmpty()) {
            return Z;
        }
        // LinkedHashMap keeps the source's option order for A and E.
        LinkedHashMap copy = new LinkedHashMap();
        for (Object o : config.A()) {
            c_2 key = (c_2) o;
            HashMap byPriority = new HashMap();
            for (Object p : config.c(key)) {
                byPriority.put(p, config.J(key, (K_2) p));
            }
            copy.put(key, byPriority);
        }
        return new k0_2(copy);
    }

    @Override
    public Set A() {
        // A read-only view: it follows later writes, but options cannot be removed through it.
        return Collections.unmodifiableSet(this.options.keySet());
    }

    @Override
    public Object L(c_2 key) {
        Map byPriority = (Map) this.options.get(key);
        if (byPriority == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        // Returns the value at the highest priority held.
        return byPriority.get(j(key));
    }

    @Override
    public Object S(c_2 key, Object defaultValue) {
        return V(key) ? L(key) : defaultValue;
    }

    @Override
    public Object J(c_2 key, K_2 priority) {
        Map byPriority = (Map) this.options.get(key);
        // The option being present is not enough; that exact priority must be held.
        if (byPriority == null || !byPriority.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + priority);
        }
        return byPriority.get(priority);
    }

    /**
     * The highest priority the option is held at.
     */
    @Override
    public K_2 j(c_2 key) {
        Map byPriority = (Map) this.options.get(key);
        if (byPriority == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        K_2 best = null;
        for (Object p : byPriority.keySet()) {
            // Lower ordinal wins, so with OPTIONAL and REQUIRED both held, REQUIRED is returned.
            if (best == null || ((K_2) p).ordinal() < best.ordinal()) {
                best = (K_2) p;
            }
        }
        return best;
    }

    @Override
    public Set c(c_2 key) {
        Map byPriority = (Map) this.options.get(key);
        // An absent option gives an empty set rather than an exception.
        return byPriority == null ? Collections.emptySet() : Collections.unmodifiableSet(byPriority.keySet());
    }

    @Override
    public boolean V(c_2 key) {
        return this.options.containsKey(key);
    }

    @Override
    public void E(A.f_2 visitor) {
        // Stops at the first false from the visitor.
        for (Object key : this.options.keySet()) {
            if (!visitor.a((c_2) key)) {
                return;
            }
        }
    }
}
