package app.loader;

import com.tom_roush.fontbox.cmap.CMapParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 0: parser of the CMaps shipped with the PDF library. In strict mode malformed input fails;
 * otherwise it is skipped where possible.
 */
public class DownloadCallback {
    public final int kind;
    public boolean strict = true;
    /** Kind 6: the settings of the loader. */
    public app.model.LoaderConfig config;

    /**
     * The byte argument is ignored; strict stays true and config stays null.
     */
    public DownloadCallback(byte unused, int kind) {
        this.kind = kind;
    }

    public DownloadCallback(app.model.LoaderConfig config, boolean strict, int kind) {
        this.kind = kind;
        this.config = config;
        this.strict = strict;
    }

    /** The buffered stream of the predefined CMap with this name; IOException when there is none. */
    public static InputStream openStream(String name) throws IOException {
        // A fresh parser object per call, used only for its lookup of bundled CMaps.
        return new Resources().getExternalCMap(name);
    }

    public Object parse(InputStream stream) throws IOException {
        // Each call builds its own parser with the current strict flag, so later changes to strict
        // affect later parses.
        return new LoadedResource(new CMapParser(strict).parse(stream));
    }

    /** Reaches the library's lookup of its bundled CMap resources. */
    private static final class Resources extends CMapParser {
        /**
         * Redeclared here so the enclosing class may call it; a protected method inherited from
         * another package would be out of its reach.
         */
        @Override
        protected InputStream getExternalCMap(String name) throws IOException {
            return super.getExternalCMap(name);
        }
    }
}
