package picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import image.CompressOptions;

import java.util.List;

/** The picker's result URIs and their upload copies, done by FilePicker. */
public final class PickerUtils {
    private PickerUtils() {
    }

    public static List<Uri> getResultUris(Intent data) {
        return FilePicker.getPickedItems(data);
    }

    public static Uri[] compressImages(List<Uri> uris, CompressOptions options, Context context) {
        // maxWidth becomes maxSize, which FilePicker applies to the longest side, whether width or
        // height.
        media.CompressOptions target = new media.CompressOptions(options.kind);
        target.maxSize = options.maxWidth;
        target.quality = options.quality;
        return FilePicker.toUris(uris, target, context);
    }
}
