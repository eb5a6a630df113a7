package app.shape;

public interface ShapeHost {
    /** How far the stroke reaches into the shape. */
    float strokeInset();
}
