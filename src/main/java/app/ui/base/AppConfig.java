package app.ui.base;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Build settings; l: the store channels whose devices need vendor workarounds. */
public final class AppConfig {
    /**
     * Entries are lower case and the set is case-sensitive, so "Huawei" is not found.
     */
    public static final Set<String> l = new HashSet<>(Arrays.asList("huawei", "honor"));
}
