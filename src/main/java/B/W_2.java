package B;

/** Relocated Preview.SurfaceProvider: a is asked for a surface to draw the preview on. */
public interface W_2 {
    /**
     * Each request carries the camera that made it, in its field d.
     */
    void a(l0_2 request);
}
