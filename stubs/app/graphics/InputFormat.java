// Stand-in for a CameraX internal (R8-renamed), kept small: the GL renderer's input format.
package app.graphics;

public enum InputFormat {
    DEFAULT, YUV
}
