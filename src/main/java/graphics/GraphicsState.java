package graphics;

/** The graphics state a shading's bounds are computed in. */
public interface GraphicsState {
}
