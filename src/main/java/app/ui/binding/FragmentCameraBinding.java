/*
 * Holds four path values, four float values and four int values, and build packs them into a
 * ShapeParams. The no-argument constructor creates them with zero values; the int constructor
 * leaves them null. The camera screen's views ride along in separate public fields that no method
 * here reads.
 */
package app.ui.binding;

import app.shape.FloatValue;
import app.shape.IntValue;
import app.shape.PathValue;
import app.shape.ScalarValue;
import app.shape.ShapeDescriptor;
import app.shape.ShapeParams;
import app.viewbinding.Consumer;
import app.kotlin.ResultHelpers;

public final class FragmentCameraBinding implements Consumer
{
    /**
     * Typed Object, so any object can be assigned. build casts them back to their value types and
     * fails with ClassCastException if a field now holds something else.
     */
    public Object pathOne,
            pathTwo,
            pathThree,
            pathFour,
            floatOne,
            floatTwo,
            floatThree,
            floatFour,
            intOne,
            intTwo,
            intThree,
            intFour;

    /** The camera screen's views, set by the screen after it has looked them up. */
    public Object root,
            ivBack,
            tvBatch,
            group,
            ivFlash,
            tvInfo,
            ivGallery,
            previewView,
            ivShutter,
            tvAction,
            optionBar,
            bottomBar;

    /**
     * Every value starts at zero, with empty paths, floats at 0f and ints at 0.
     */
    public FragmentCameraBinding(){
        this.pathOne = new PathValue();
        this.pathTwo = new PathValue();
        this.pathThree = new PathValue();
        this.pathFour = new PathValue();
        this.floatOne = new FloatValue(0f);
        this.floatTwo = new FloatValue(0f);
        this.floatThree = new FloatValue(0f);
        this.floatFour = new FloatValue(0f);
        this.intOne = new IntValue(0);
        this.intTwo = new IntValue(0);
        this.intThree = new IntValue(0);
        this.intFour = new IntValue(0);
    }

    public static void registerKeyframe(ResultHelpers keyframe) {
        if (keyframe instanceof PathValue) {
            PathValue pathKeyframe = (PathValue)keyframe;
            pathKeyframe.getClass();
        } else if (keyframe instanceof ShapeDescriptor) {
            ShapeDescriptor shapeKeyframe = (ShapeDescriptor)keyframe;
            shapeKeyframe.getClass();
        }
    }

    /**
     * The ShapeParams gets the very same value objects, not copies, so later changes to them
     * through this binding are visible through the returned params too.
     */
    public ShapeParams build() {
        ShapeParams params = new ShapeParams(0);
        params.pathOne = (ResultHelpers)this.pathOne;
        params.pathTwo = (ResultHelpers)this.pathTwo;
        params.pathThree = (ResultHelpers)this.pathThree;
        params.pathFour = (ResultHelpers)this.pathFour;
        params.scalarOne = (ScalarValue)this.floatOne;
        params.scalarTwo = (ScalarValue)this.floatTwo;
        params.scalarThree = (ScalarValue)this.floatThree;
        params.scalarFour = (ScalarValue)this.floatFour;
        params.intOne = (IntValue)this.intOne;
        params.intTwo = (IntValue)this.intTwo;
        params.intThree = (IntValue)this.intThree;
        params.intFour = (IntValue)this.intFour;
        return params;
    }

    /**
     * Leaves every field null. build still succeeds on such an instance, since casting null cannot
     * fail, but the params it returns hold nulls.
     */
    public FragmentCameraBinding(int ignored) {
    }

}
