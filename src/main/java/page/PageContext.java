package page;

/** The page transform a shading's bounds are computed for. */
public interface PageContext {
}
