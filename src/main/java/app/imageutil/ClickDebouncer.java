/*
 * Static per-key click filter; all callers share one map of last accepted times.
 */
package app.imageutil;

import java.util.HashMap;

public abstract class ClickDebouncer {
    public static final HashMap<String, Long> lastClickTimes = new HashMap<>();

    // True if the same key was accepted less than 200 ms ago
    public static boolean isRapidRepeat(String key) {
        HashMap<String, Long> hashMap = lastClickTimes;
        Long lastTime = hashMap.get(key);
        long currentTimeMillis = System.currentTimeMillis();
        // A repeat does not refresh the stored time: if a key was accepted at 1000, a call at 1150
        // returns true, and one at 1201 returns false and stores 1201.
        if (lastTime != null && currentTimeMillis - lastTime.longValue() <= 200) {
            return true;
        }
        hashMap.put(key, Long.valueOf(currentTimeMillis));
        return false;
    }
}
