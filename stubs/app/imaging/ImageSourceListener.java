// Stand-in for a CameraX internal (R8-renamed), kept small: Observable.Observer of an image source.
package app.imaging;

public interface ImageSourceListener {
    void onStateChanged(ImageSource state);
}
