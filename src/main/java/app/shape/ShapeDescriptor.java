package app.shape;

import android.graphics.Path;

import com.google.android.gms.internal.measurement.J1_2;

/** The outline of a shape. */
public final class ShapeDescriptor extends J1_2 {
    public final Path path = new Path();
}
