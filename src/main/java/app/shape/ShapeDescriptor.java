package app.shape;

import android.graphics.Path;

import app.kotlin.ResultHelpers;

/** The outline of a shape. */
public final class ShapeDescriptor extends ResultHelpers {
    /**
     * Final and edited in place; all holders share this one Path.
     */
    public final Path path = new Path();
}
