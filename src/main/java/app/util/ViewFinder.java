package app.util;

import android.graphics.Bitmap;
import android.view.View;

import app.imageutil.EditSource;
import app.media.image.ImageResult;

import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;

import java.io.IOException;

/**
 * find looks a view up by id; toImageResult (and wrap) turn a bitmap into a JPEG image of the
 * document at the given quality (0 to 1), or null when it cannot be encoded.
 */
public abstract class ViewFinder {

    public static <T extends View> T find(View root, int id) {
        // Unchecked cast: a wrong type parameter fails where the result is used, not here.
        return (T) root.findViewById(id);
    }

    public static ImageResult toImageResult(EditSource source, Bitmap bitmap, float quality) {
        try {
            // Quality is a fraction from 0 to 1, so 0.8 asks for 80 percent JPEG quality.
            return new ImageResult(JPEGFactory.createFromImage(source, bitmap, quality));
        } catch (IOException e) {
            // The waiting export treats a null image as a page that could not be added.
            e.printStackTrace();
            return null;
        }
    }

    public static ImageResult wrap(EditSource source, Bitmap bitmap, float quality) {
        return toImageResult(source, bitmap, quality);
    }
}
