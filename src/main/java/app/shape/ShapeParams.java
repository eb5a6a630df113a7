package app.shape;

import com.google.android.gms.internal.measurement.J1_2;

/** The values of a shape's transform: four points, four numbers and four whole numbers. */
public final class ShapeParams {
    public J1_2 pathOne, pathTwo, pathThree, pathFour;
    public ScalarValue scalarOne, scalarTwo, scalarThree, scalarFour;
    public IntValue intOne, intTwo, intThree, intFour;

    public ShapeParams(int ignored) {
    }
}
