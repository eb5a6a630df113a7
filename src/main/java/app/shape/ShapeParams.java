package app.shape;

import app.kotlin.ResultHelpers;

/** The values of a shape's transform: four points, four numbers and four whole numbers. */
public final class ShapeParams {
    public ResultHelpers pathOne, pathTwo, pathThree, pathFour;
    public ScalarValue scalarOne, scalarTwo, scalarThree, scalarFour;
    public IntValue intOne, intTwo, intThree, intFour;

    /**
     * The argument is ignored; all twelve fields start null.
     */
    public ShapeParams(int ignored) {
    }
}
