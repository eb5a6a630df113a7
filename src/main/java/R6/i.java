package R6;

import K6.a_2;

/** Relocated pdfbox PDRectangle (lower-left x/y, upper-right x/y): a = width, h = height; Y = U.S. Letter. */
public final class i {
    /**
     * 612 x 792 points is 8.5 x 11 inches at 72 points per inch.
     */
    public static final i Y = new i(0f, 0f, 612f, 792f);

    public final float lowerLeftX;
    public final float lowerLeftY;
    public final float upperRightX;
    public final float upperRightY;

    /**
     * Corners are taken as given, so width or height can come out negative here.
     */
    public i(float lowerLeftX, float lowerLeftY, float upperRightX, float upperRightY) {
        this.lowerLeftX = lowerLeftX;
        this.lowerLeftY = lowerLeftY;
        this.upperRightX = upperRightX;
        this.upperRightY = upperRightY;
    }

    /** From a PDF rectangle array; the corners may come in any order. */
    public i(a_2 array) {
        float[] values = new float[4];
        float[] given = array.Y();
        // Fewer than four values leave zeros, and extra values are ignored. For example, [10 20]
        // gives 0..10 by 0..20.
        System.arraycopy(given, 0, values, 0, Math.min(4, given.length));
        // Swapped corners are normalized: [612 792 0 0] gives 0,0 to 612,792.
        this.lowerLeftX = Math.min(values[0], values[2]);
        this.lowerLeftY = Math.min(values[1], values[3]);
        this.upperRightX = Math.max(values[0], values[2]);
        this.upperRightY = Math.max(values[1], values[3]);
    }

    public final float a() {
        return this.upperRightX - this.lowerLeftX;
    }

    public final float h() {
        return this.upperRightY - this.lowerLeftY;
    }
}
