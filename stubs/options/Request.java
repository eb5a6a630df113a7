// Stand-in for a CameraX internal (R8-renamed): Config.OptionPriority.
package options;

public enum Request {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
