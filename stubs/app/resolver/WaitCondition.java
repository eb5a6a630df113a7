// Stand-in for a CameraX internal (R8-renamed), kept small: the condition a timed wait polls for.
package app.resolver;

public interface WaitCondition {
    boolean isMet();
}
