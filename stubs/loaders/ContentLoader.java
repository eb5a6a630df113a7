// Stand-in for an ads SDK internal (R8-renamed): the loader that reads an ad's content uri.
package loaders;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class ContentLoader {
    public InputStream open(Context context, Uri uri) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("No content at " + uri);
        }
        return stream;
    }
}
