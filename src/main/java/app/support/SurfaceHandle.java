package app.support;

/**
 * A surface given to the camera; close releases it.
 */
public interface SurfaceHandle {
    /**
     * After close the surface is released and should not be handed on again.
     */
    void close();
}
