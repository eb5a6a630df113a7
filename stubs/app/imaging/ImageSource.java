// Stand-in for a CameraX internal (R8-renamed), kept small: a source of camera images whose state listeners follow.
package app.imaging;

public interface ImageSource {
}
