/*
 * Serves two roles through the same public Object fields. Built from a TransformSpec, it holds
 * optional animations for anchor point, position, scale, rotation, skew, skew angle and three
 * opacities. setColorFilterCallback lets callers attach value callbacks to them, and
 * getLocalMatrix, or getMatrixAt scaled by a progress fraction, composes them into one Matrix. The
 * other constructors and inflate instead hold views of the PDF creation screen, the picture list
 * screen and the cover step, and most of them put views into those same transform fields. Only an
 * instance built from a TransformSpec holds a Matrix in matrix, so the matrix methods need such an
 * instance.
 */
package app.ui.binding;

import app.anim.BaseAnimation;
import app.anim.Keyframe;
import app.anim.KeyframeAnimation;
import app.anim.KeyframeSpec;
import app.anim.PathAnimation;
import app.anim.PropertyKeys;
import app.anim.ScaleValue;
import app.anim.TransformSpec;
import app.anim.UpdateListener;
import app.anim.ValueAnimation;
import app.anim.ValueSpec;
import app.anim.ValueVisitor;
import app.callbacks.EditorHelper;
import app.viewbinding.Consumer;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.R;
import com.velritec.pdf.ui.widget.PdfLayoutItemView;

import java.util.Collections;

public final class CoverLayoutBinding implements Consumer {

    /**
     * Scratch Matrix that both getLocalMatrix and getMatrixAt reset and return. A caller that
     * needs both results must copy the first before making the second call. In the view
     * constructors this field holds the root view instead.
     */
    public final Object matrix;
    /**
     * Each transform part is an animation whose getValue is read on every matrix call. Null means
     * the part is absent and adds nothing to the matrix.
     */
    public Object anchorPoint;
    public Object position;
    public Object scale;
    public Object rotation;
    public Object skew;
    /**
     * This animatable variable stores the rotation of the "axis" about which the rotation of the skew parameter occurs.
     * In other words, if skew = 1 and skewAngle = 0, then the shape will be skewed 1 degree along the x-axis (the axis is 0 degrees rotated). If the skew = 1 and skewAngle = 90, then the shape will be skewed 1
     * degree along the y-axis (the axis is rotated 90 degrees).
     */
    public Object skewAngle;
    /**
     * Scratch storage for composing a skew: preMatrix and skewMatrix hold the two rotations and
     * postMatrix the shear. Each is loaded from the nine-entry float array in matrixValues through
     * setValues.
     */
    public final Object preMatrix;
    public final Object postMatrix;
    public final Object skewMatrix;
    public final Object matrixValues;
    /**
     * The three opacity parts are handed to visitors and update listeners, but neither matrix
     * method reads them.
     */
    public Object opacity;
    public Object startOpacity;
    public Object endOpacity;

    /**
     * The PDF creation screen (activity_pdf_creation): options 1 to 5 are the step tabs, 6 goes
     * back and 7 to the next step, whose label is actionText.
     */
    public View root, contentLayout, option1, option2, option3, option4, option5, option6, option7,
            action1, action2, action3, createButton, firstTab, secondTab, thirdTab, fourthTab, fifthTab,
            titleText, actionText, selectAllText;
    /** The layout step's three action panels and the share step's hint, on the same screen. */
    public View firstPanel, secondPanel, thirdPanel, hintText;

    /** The picture list screen (PictureListFragmentV2): the same views as the slots it fills. */
    public View recyclerView, topLayout, bottomLayout, firstLayout, secondLayout, firstText, secondText,
            selectedCountView;
    /**
     * Set only by the picture list constructor; it stays null in every other instance.
     */
    public ScanItemBinding scanItemBinding;

    /**
     * The cover step (PdfCoverFragment): the nine cover templates, the grid of text fields and the
     * title, subtitle and footer fields, each field under both names its callers use.
     */
    public View layoutItem1, layoutItem2, layoutItem3, layoutItem4, layoutItem5, layoutItem6, layoutItem7,
            layoutItem8, layoutItem9, optionGrid, titleInput, subtitleInput, footerInput, titleEdit,
            subtitleEdit, footerEdit;

    /**
     * All transform fields stay null here. findViewById returns null for an id missing from the
     * layout, so an absent view leaves its field null rather than failing. The picture list and
     * cover step fields are never set by this constructor.
     */
    private CoverLayoutBinding(LinearLayout root) {
        this.matrix = null;
        this.preMatrix = null;
        this.postMatrix = null;
        this.skewMatrix = null;
        this.matrixValues = null;
        this.root = root;
        this.contentLayout = root.findViewById(R.id.pdf_content_layout);
        this.option1 = root.findViewById(R.id.pdf_option1);
        this.option2 = root.findViewById(R.id.pdf_option2);
        this.option3 = root.findViewById(R.id.pdf_option3);
        this.option4 = root.findViewById(R.id.pdf_option4);
        this.option5 = root.findViewById(R.id.pdf_option5);
        this.option6 = root.findViewById(R.id.pdf_option6);
        this.option7 = root.findViewById(R.id.pdf_option7);
        this.action1 = root.findViewById(R.id.pdf_action1);
        this.action2 = root.findViewById(R.id.pdf_action2);
        this.action3 = root.findViewById(R.id.pdf_action3);
        this.createButton = root.findViewById(R.id.pdf_create_button);
        this.titleText = root.findViewById(R.id.pdf_title_text);
        this.actionText = root.findViewById(R.id.pdf_action_text);
        this.firstPanel = root.findViewById(R.id.pdf_panel1);
        this.secondPanel = root.findViewById(R.id.pdf_panel2);
        this.thirdPanel = root.findViewById(R.id.pdf_panel3);
        this.hintText = root.findViewById(R.id.pdf_hint_text);
        // The five tab fields hold the same view objects as options 1 to 5. Reassigning one name
        // does not change the other.
        this.firstTab = this.option1;
        this.secondTab = this.option2;
        this.thirdTab = this.option3;
        this.fourthTab = this.option4;
        this.fifthTab = this.option5;
        // The first action is the select-all toggle, whose label follows the selection.
        this.selectAllText = this.action1;
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere and the caller must
     * add it to its own hierarchy.
     */
    public static CoverLayoutBinding inflate(LayoutInflater inflater) {
        return new CoverLayoutBinding((LinearLayout) inflater.inflate(R.layout.activity_pdf_creation, null, false));
    }

    /**
     * Each part stays null when the spec omits it. The three scratch matrices and the nine-entry
     * value array always exist, since a skew may be added later by a callback.
     */
    public CoverLayoutBinding(TransformSpec animationTransform) {
        // Allocated once and reused by both matrix methods, so building a matrix allocates
        // nothing.
        matrix = new Matrix();
        anchorPoint = animationTransform.anchorPoint == null ? null : animationTransform.anchorPoint.getValue();
        position = animationTransform.position == null ? null : animationTransform.position.getValue();
        ValueSpec scaleAnimation = animationTransform.scale;
        scale = scaleAnimation == null ? null : scaleAnimation.getValue();
        rotation = animationTransform.rotation == null ? null : animationTransform.rotation.getValue();
        KeyframeSpec maybeSkew = animationTransform.skew;
        // skew and skewAngle must yield a KeyframeAnimation, because getLocalMatrix calls
        // getFloatValue on them. Any other value type fails the cast right here.
        skew = maybeSkew == null ? null : (KeyframeAnimation) maybeSkew.getValue();
        preMatrix = new Matrix();
        postMatrix = new Matrix();
        skewMatrix = new Matrix();
        matrixValues = new float[9];
        skewAngle = animationTransform.skewAngle == null ? null : (KeyframeAnimation) animationTransform.skewAngle.getValue();
        if (animationTransform.opacity != null) {
            opacity = animationTransform.opacity.getValue();
        }
        if (animationTransform.startOpacity != null) {
            startOpacity = animationTransform.startOpacity.getValue();
        } else {
            startOpacity = null;
        }
        if (animationTransform.endOpacity != null) {
            endOpacity = animationTransform.endOpacity.getValue();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Visits all nine parts in a fixed order, opacities first. Absent parts are passed as null, so
     * the visitor must accept null.
     */
    public void visitValues(ValueVisitor visitor) {
        visitor.visit((BaseAnimation<?, ?>) opacity);
        visitor.visit((BaseAnimation<?, ?>) startOpacity);
        visitor.visit((BaseAnimation<?, ?>) endOpacity);
        visitor.visit((BaseAnimation<?, ?>) anchorPoint);
        visitor.visit((BaseAnimation<?, ?>) position);
        visitor.visit((BaseAnimation<?, ?>) scale);
        visitor.visit((BaseAnimation<?, ?>) rotation);
        visitor.visit((KeyframeAnimation) skew);
        visitor.visit((KeyframeAnimation) skewAngle);
    }

    /**
     * Registers the one listener on every part that exists and skips the null ones. A part added
     * later by setColorFilterCallback does not receive a listener registered earlier.
     */
    public void addUpdateListener(UpdateListener listener) {
        if (opacity != null) {
            ((BaseAnimation<?, ?>) opacity).addUpdateListener(listener);
        }
        if (startOpacity != null) {
            ((BaseAnimation<?, ?>) startOpacity).addUpdateListener(listener);
        }
        if (endOpacity != null) {
            ((BaseAnimation<?, ?>) endOpacity).addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            ((BaseAnimation<?, ?>) anchorPoint).addUpdateListener(listener);
        }
        if (position != null) {
            ((BaseAnimation<?, ?>) position).addUpdateListener(listener);
        }
        if (scale != null) {
            ((BaseAnimation<?, ?>) scale).addUpdateListener(listener);
        }
        if (rotation != null) {
            ((BaseAnimation<?, ?>) rotation).addUpdateListener(listener);
        }
        if (skew != null) {
            ((KeyframeAnimation) skew).addUpdateListener(listener);
        }
        if (skewAngle != null) {
            ((KeyframeAnimation) skewAngle).addUpdateListener(listener);
        }
    }

    /**
     * Attaches a value callback to the part named by the key and returns true. It returns false,
     * changing nothing, for an unknown key or for POSITION_X and POSITION_Y when position is not a
     * PathAnimation. A missing part is created as a ValueAnimation around the callback with a
     * start value of the origin point, a default ScaleValue, rotation 0, opacity 100 or 100f.
     */
    @SuppressWarnings("unchecked")
    public boolean setColorFilterCallback(Object color, EditorHelper callback) {
        // Keys are compared by identity (==), not equals, so callers must pass the PropertyKeys
        // constants themselves.
        if (color == PropertyKeys.ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new ValueAnimation(callback, new PointF());
            } else {
                ((BaseAnimation<PointF, PointF>) anchorPoint).setValueCallback(callback);
            }
        } else if (color == PropertyKeys.POSITION) {
            if (position == null) {
                position = new ValueAnimation(callback, new PointF());
            } else {
                ((BaseAnimation<PointF, PointF>) position).setValueCallback(callback);
            }
        } else if (color == PropertyKeys.POSITION_X) {
            // No new animation is created for the x or y component. The callback only replaces
            // xCallback (or yCallback) on an existing PathAnimation.
            if (position instanceof PathAnimation) {
                PathAnimation pathAnimation = (PathAnimation) position;
                EditorHelper oldCallback = pathAnimation.xCallback;
                pathAnimation.xCallback = callback;
            } else {
                return false;
            }
        } else if (color == PropertyKeys.POSITION_Y) {
            if (position instanceof PathAnimation) {
                PathAnimation pathAnimation = (PathAnimation) position;
                EditorHelper oldCallback = pathAnimation.yCallback;
                pathAnimation.yCallback = callback;
            } else {
                return false;
            }
        } else if (color == PropertyKeys.SCALE) {
            if (scale == null) {
                scale = new ValueAnimation(callback, new ScaleValue());
            } else {
                ((BaseAnimation<ScaleValue, ScaleValue>) scale).setValueCallback(callback);
            }
        } else if (color == PropertyKeys.ROTATION) {
            if (rotation == null) {
                rotation = new ValueAnimation(callback, 0f);
            } else {
                ((BaseAnimation<Float, Float>) rotation).setValueCallback(callback);
            }
        } else if ((Object) color == Integer.valueOf(3)) {
            // This branch matches only the very Integer instance that Integer.valueOf(3) returns.
            // That works because small boxed integers are cached, so an autoboxed 3 matches but a
            // separately constructed Integer would not.
            if (opacity == null) {
                opacity = new ValueAnimation(callback, 100);
            } else {
                ((BaseAnimation<Integer, Integer>) opacity).setValueCallback(callback);
            }
        } else if (color == PropertyKeys.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new ValueAnimation(callback, 100f);
            } else {
                ((BaseAnimation<Float, Float>) startOpacity).setValueCallback(callback);
            }
        } else if (color == PropertyKeys.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new ValueAnimation(callback, 100f);
            } else {
                ((BaseAnimation<Float, Float>) endOpacity).setValueCallback(callback);
            }
        } else if (color == PropertyKeys.SKEW) {
            if (skew == null) {
                // A missing skew is created as a single keyframe at 0f so that getFloatValue has a
                // value to read. Unlike the ValueAnimation branches, the callback is set
                // afterwards on the new or existing animation alike.
                skew = new KeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
            }
            ((KeyframeAnimation) skew).setValueCallback(callback);
        } else if (color == PropertyKeys.SKEW_ANGLE) {
            if (skewAngle == null) {
                skewAngle = new KeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
            }
            ((KeyframeAnimation) skewAngle).setValueCallback(callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Zeroes all nine entries of the shared value array.
     */
    public void clearMatrixValues() {
        // Called before each of the three skew stages. Without it, entries set for the previous
        // matrix would carry into the next one, such as index 1, which the rotation sets and the
        // shear leaves unset.
        for (int i = 0; i < 9; i++) {
            ((float[]) matrixValues)[i] = 0f;
        }
    }

    /**
     * Each step is a pre-operation, so points go through them in reverse of the code's order. The
     * anchor moves to the origin first, then scale, skew and rotation apply, and the position is
     * translated last. Example with only anchor (10,20) and position (100,50): point (10,20) maps
     * to (0,0), then to (100,50).
     */
    public Matrix getLocalMatrix() {
        Matrix localMatrix = (Matrix) matrix;
        localMatrix.reset();
        PointF pointF = position == null ? null : ((BaseAnimation<PointF, PointF>) position).getValue();
        // Skips the translation when there is no position, when getValue yields null, or when both
        // coordinates are 0.
        if (pointF != null && (pointF.x != 0 || pointF.y != 0)) {
            localMatrix.preTranslate(pointF.x, pointF.y);
        }
        if (rotation != null) {
            float rotationValue;
            // Rotation may be a ValueAnimation, which setColorFilterCallback creates, or a
            // keyframe animation from the spec, read through getFloatValue.
            if (rotation instanceof ValueAnimation) {
                rotationValue = ((BaseAnimation<Float, Float>) rotation).getValue();
            } else {
                rotationValue = ((KeyframeAnimation) rotation).getFloatValue();
            }
            if (rotationValue != 0) {
                localMatrix.preRotate(rotationValue);
            }
        }
        if (skew != null) {
            // angle holds cos(90° − skewAngle) and mCos holds sin(90° − skewAngle). For skewAngle
            // 90 that gives angle 1 and mCos 0; for skewAngle 0, angle ≈ 0 and mCos 1. With no
            // skewAngle, the fallbacks 0 and 1 equal the skewAngle 0 case.
            float angle = skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-((KeyframeAnimation) skewAngle).getFloatValue() + 90f));
            float mCos = skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-((KeyframeAnimation) skewAngle).getFloatValue() + 90f));
            // The skew is in degrees: a skew of 45 gives aTan 1, and a skew of 0 gives 0, which
            // leaves the shear matrix as identity.
            float aTan = (float) Math.tan(Math.toRadians(((KeyframeAnimation) skew).getFloatValue()));
            // The skew is built from a rotation onto the axis, a shear along x and the rotation back.
            clearMatrixValues();
            float[] matrixValues = (float[]) this.matrixValues;
            // setValues reads the array row-major, so preMatrix becomes the rows [angle, mCos, 0],
            // [−mCos, angle, 0], [0, 0, 1].
            matrixValues[0] = angle;
            matrixValues[1] = mCos;
            matrixValues[3] = -mCos;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            Matrix preMatrix = (Matrix) this.preMatrix;
            preMatrix.setValues(matrixValues);
            clearMatrixValues();
            matrixValues[0] = 1;
            // The shear's only off-diagonal entry is index 3, the second row's first column, set
            // to tan(skew).
            matrixValues[3] = aTan;
            matrixValues[4] = 1;
            matrixValues[8] = 1;
            Matrix postMatrix = (Matrix) this.postMatrix;
            postMatrix.setValues(matrixValues);
            clearMatrixValues();
            // skewMatrix is preMatrix with its off-diagonal signs swapped, its transpose, which
            // undoes that rotation because angle² + mCos² = 1.
            matrixValues[0] = angle;
            matrixValues[1] = -mCos;
            matrixValues[3] = mCos;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            Matrix skewMatrix = (Matrix) this.skewMatrix;
            skewMatrix.setValues(matrixValues);
            // After these two preConcat calls, skewMatrix equals skewMatrix × postMatrix ×
            // preMatrix, so points get preMatrix first, then the shear, then skewMatrix.
            // postMatrix is changed in place and no longer holds the plain shear afterwards.
            postMatrix.preConcat(preMatrix);
            skewMatrix.preConcat(postMatrix);
            localMatrix.preConcat(skewMatrix);
        }
        // Skipped when both factors are exactly 1, since that would be an identity scale.
        if (scale != null) {
            ScaleValue scaleValue = ((BaseAnimation<ScaleValue, ScaleValue>) scale).getValue();
            if (scaleValue.scaleX != 1 || scaleValue.scaleY != 1) {
                localMatrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
            }
        }
        // Translating by the negative anchor, as the innermost operation, makes the anchor the
        // pivot for scale, skew and rotation.
        if (anchorPoint != null) {
            PointF anchor = ((BaseAnimation<PointF, PointF>) anchorPoint).getValue();
            if (anchor.x != 0 || anchor.y != 0) {
                localMatrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return localMatrix;
    }

    /**
     * Interpolates from identity at progress 0 to the full translation, scale and rotation at 1.
     * Translation and rotation scale linearly, and scale uses pow so that it starts at 1. Example
     * at progress 0.5: position (100,40) gives (50,20), scale 4 gives 2, and rotation 90 gives 45
     * about the anchor. Skew is not applied.
     */
    public Matrix getMatrixAt(float progress) {
        PointF position = this.position == null ? null : ((BaseAnimation<PointF, PointF>) this.position).getValue();
        ScaleValue scaleValue = scale == null ? null : ((BaseAnimation<ScaleValue, ScaleValue>) scale).getValue();
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scaleValue != null) {
            matrix.preScale((float) Math.pow(scaleValue.scaleX, progress), (float) Math.pow(scaleValue.scaleY, progress));
        }
        if (rotation != null) {
            float rotation = ((BaseAnimation<Float, Float>) this.rotation).getValue();
            PointF anchorPoint = this.anchorPoint == null ? null : ((BaseAnimation<PointF, PointF>) this.anchorPoint).getValue();
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0f : anchorPoint.x, anchorPoint == null ? 0f : anchorPoint.y);
        }
        return matrix;
    }

    /**
     * Parameter names do not match roles. The nine PdfLayoutItemView arguments from reTxt to
     * TContinueView fill layoutItem1 to layoutItem9 in order. imageView40 becomes the footer
     * field, linearLayout16 the subtitle, editText5 the title and the GridLayout editText the
     * option grid. Every argument is also stored in a transform field, so the transform methods
     * cannot be used on this instance.
     */
    public CoverLayoutBinding(FrameLayout host, EditText imageView40,
                              PdfLayoutItemView reTxt,
                              PdfLayoutItemView progress,
                              PdfLayoutItemView conentTxt,
                              PdfLayoutItemView ivVideo53, PdfLayoutItemView followBarTxt,
                              PdfLayoutItemView fragmentParentView,
                              PdfLayoutItemView matrixSaveLayout,
                              PdfLayoutItemView nestedScrollView,
                              PdfLayoutItemView
                                      TContinueView, EditText linearLayout16, GridLayout editText, EditText editText5
    ) {
        this.matrix = host;
        this.preMatrix = imageView40;
        this.postMatrix = reTxt;
        this.skewMatrix = progress;
        this.matrixValues = conentTxt;
        this.anchorPoint = ivVideo53;
        this.position = followBarTxt;
        this.scale = fragmentParentView;
        this.rotation = matrixSaveLayout;
        this.opacity = nestedScrollView;
        this.skew = TContinueView;
        this.skewAngle = linearLayout16;
        this.startOpacity = editText;
        this.endOpacity = editText5;
        this.root = host;
        this.layoutItem1 = reTxt;
        this.layoutItem2 = progress;
        this.layoutItem3 = conentTxt;
        this.layoutItem4 = ivVideo53;
        this.layoutItem5 = followBarTxt;
        this.layoutItem6 = fragmentParentView;
        this.layoutItem7 = matrixSaveLayout;
        this.layoutItem8 = nestedScrollView;
        this.layoutItem9 = TContinueView;
        this.optionGrid = editText;
        // Each input field is stored under both of its names, which hold the same object.
        this.footerInput = this.footerEdit = imageView40;
        this.subtitleInput = this.subtitleEdit = linearLayout16;
        this.titleInput = this.titleEdit = editText5;
    }

    /**
     * The image view, thirdText, fourthText and the frame layout get no view field of their own.
     * They are reachable only through matrixValues, startOpacity, endOpacity and opacity.
     */
    public CoverLayoutBinding(LinearLayout root, LinearLayout firstLayout, ImageView imageView, TextView firstText,
                              LinearLayout secondLayout, LinearLayout thirdLayout, TextView secondText,
                              TextView thirdText, RecyclerView recyclerView, TextView fourthText,
                              RelativeLayout relativeLayout, TextView fifthText, ScanItemBinding scanItem,
                              FrameLayout frameLayout) {
        this.matrix = root;
        this.preMatrix = firstLayout;
        this.matrixValues = imageView;
        this.skew = firstText;
        this.postMatrix = secondLayout;
        this.skewMatrix = thirdLayout;
        this.skewAngle = secondText;
        this.startOpacity = thirdText;
        this.anchorPoint = recyclerView;
        this.endOpacity = fourthText;
        this.position = relativeLayout;
        this.scale = fifthText;
        this.rotation = scanItem;
        this.opacity = frameLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
        // The top bar shows the selected count; the third layout is the bottom bar of selection
        // mode.
        this.topLayout = relativeLayout;
        this.selectedCountView = fifthText;
        this.bottomLayout = thirdLayout;
        this.scanItemBinding = scanItem;
    }

    /**
     * Sets only the transform fields, so every named view field stays null. Callers read the views
     * positionally: for example, the first LinearLayout after root is in preMatrix and the first
     * TextView in skew.
     */
    public CoverLayoutBinding(LinearLayout root, LinearLayout firstLayout, LinearLayout secondLayout,
                              TextView firstText, TextView secondText, LinearLayout thirdLayout,
                              LinearLayout fourthLayout, LinearLayout fifthLayout, TextView thirdText,
                              LinearLayout sixthLayout, TextView fourthText, LinearLayout seventhLayout,
                              LinearLayout eighthLayout, LinearLayout ninthLayout) {
        this.matrix = root;
        this.preMatrix = firstLayout;
        this.postMatrix = secondLayout;
        this.skew = firstText;
        this.skewAngle = secondText;
        this.skewMatrix = thirdLayout;
        this.matrixValues = fourthLayout;
        this.anchorPoint = fifthLayout;
        this.startOpacity = thirdText;
        this.position = sixthLayout;
        this.endOpacity = fourthText;
        this.scale = seventhLayout;
        this.rotation = eighthLayout;
        this.opacity = ninthLayout;
    }
}
