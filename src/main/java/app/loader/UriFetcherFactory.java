package app.loader;

import android.net.Uri;

public interface UriFetcherFactory {
    /**
     * Called once for each load made through LocalUriLoader.
     */
    com.bumptech.glide.load.data.DataFetcher<Object> buildUriFetcher(Uri uri);
}
