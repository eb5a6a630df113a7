package app.bridge;

import app.resource.ResourceKey;

import java.io.IOException;
import java.io.InputStream;

/** Opens the data stream behind a resource location for an image source. */
public interface JsBridge {
    /**
     * Throws IOException when the stream cannot be opened.
     */
    InputStream open(ResourceKey key) throws IOException;
}
