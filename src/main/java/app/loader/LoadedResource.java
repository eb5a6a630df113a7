package app.loader;

import com.tom_roush.fontbox.cmap.CMap;

/** A parsed CMap; key is the name the CMap declares for itself. */
public final class LoadedResource {
    public final CMap cmap;
    public final String key;

    public LoadedResource(CMap cmap) {
        this.cmap = cmap;
        // key is fixed at construction from the CMap's declared name.
        this.key = cmap.getName();
    }
}
