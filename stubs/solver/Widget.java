// Stand-in for a ConstraintLayout solver internal (R8-renamed): ConstraintWidget with int dimension behaviours (3 = match constraint).
package solver;

public class Widget {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int value) {
        width = value;
    }

    public void setHeight(int value) {
        height = value;
    }

    public void setBaselineDistance(int value) {
        baselineDistance = value;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }
}
