package app.imageinfo;

/** Size and type of an image, known without decoding its pixels. */
public interface ImageInfo {
    int getWidth();

    int getHeight();

    /**
     * The image's MIME type, for example image/jpeg.
     */
    String getMimeType();
}
