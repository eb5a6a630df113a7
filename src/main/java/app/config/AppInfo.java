package app.config;

/**
 * packageName is not final, so it can be replaced at run time.
 */
public final class AppInfo {
    /** The manifest package, which is the package of the generated R class. */
    public static String packageName = com.velritec.pdf.R.class.getPackage().getName();

    private AppInfo() {
    }
}
