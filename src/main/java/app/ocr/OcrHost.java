package app.ocr;

import android.net.Uri;

import com.velritec.pdf.data.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

/** Host of the capture screens: takes the finished pictures back to the caller. */
public interface OcrHost extends host.OcrHost {
    /** Returns the uris to the caller and closes the capture screen. */
    void setResultUris(List<Uri> uris);

    /** Returns each picture's current uri (cropped, smart or original). */
    default void pictureResult(List<PictureBean> pictures) {
        // Sized for every picture; the uris keep the pictures' order, one per picture.
        ArrayList<Uri> uris = new ArrayList<>(pictures.size());
        for (PictureBean picture : pictures) {
            uris.add(picture.getEffectiveUri());
        }
        setResultUris(uris);
    }
}
