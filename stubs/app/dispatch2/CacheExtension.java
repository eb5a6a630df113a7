// Stand-in for a Lottie internal (R8-renamed): FileExtension of a cached animation.
package app.dispatch2;

public enum CacheExtension {
    JSON(".json"), ZIP(".zip");

    public final String suffix;

    CacheExtension(String suffix) {
        this.suffix = suffix;
    }
}
