// Stand-in for the Firebase app object (Firebase internals are not rebuilt): the app's name.
package appcore;

public final class AppHandle {
    public final String name;

    public AppHandle(String name) {
        this.name = name;
    }
}
