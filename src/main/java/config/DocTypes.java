package config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Office document extensions (lower case, no dot) that the editor opens as they are.
 */
public final class DocTypes {
    /**
     * Unmodifiable, and matching is exact: "docx" is found, ".docx" and "DOCX" are not.
     */
    public static final Set<String> extensions = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "doc", "docx", "dot", "dotx", "wps", "rtf", "txt",
            "xls", "xlsx", "xlt", "xltx", "et", "csv",
            "ppt", "pptx", "pot", "potx", "pps", "ppsx", "dps")));
}
