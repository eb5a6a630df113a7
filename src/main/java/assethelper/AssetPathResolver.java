package assethelper;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;

/**
 * Opens files bundled in the app's assets for the editor page.
 */
public class AssetPathResolver {
    public final Context context;

    public AssetPathResolver(Context context) {
        this.context = context;
    }

    /**
     * MIME type guessed from the file name, "text/plain" when the extension is unknown.
     */
    public static String getMimeType(String path) {
        // The JDK table is tried first, and Android's extension table only when the JDK knows
        // nothing.
        String type = URLConnection.guessContentTypeFromName(path);
        if (type == null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0) {
                // The extension is lower-cased first, so "A.PDF" is looked up as "pdf".
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
            }
        }
        return type == null ? "text/plain" : type;
    }
}
