package Q;

/** Relocated CameraX orientation helpers: C = degrees of a surface rotation constant. */
public final class e_2 {
    private e_2() {
    }

    /**
     * Takes the Surface.ROTATION_* values 0..3, so 3 gives 270.
     */
    public static int C(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                // Any other value is rejected rather than mapped.
                throw new IllegalStateException("Unsupported surface rotation: " + rotation);
        }
    }
}
