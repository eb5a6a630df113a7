package app.imageutil;

import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.pdmodel.DefaultResourceCache;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resource cache of an opened document that keeps at most maxImages images (the most recently
 * used), so rendering many pages does not hold every picture in memory; fonts and other resources
 * are cached as usual.
 */
public final class ResourceCacheFactory extends DefaultResourceCache {
    public final int maxImages;
    private final LinkedHashMap<COSObject, PDXObject> xobjects;

    public ResourceCacheFactory(final int maxImages) {
        this.maxImages = maxImages;
        // Access order (true) makes a get count as use, so eviction drops the least recently used
        // image.
        this.xobjects = new LinkedHashMap<COSObject, PDXObject>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<COSObject, PDXObject> eldest) {
                // Evicts once an insert pushes the count past maxImages, e.g. the 6th image when
                // maxImages is 5.
                return size() > maxImages;
            }
        };
    }

    /**
     * Synchronized because even a get reorders the access-ordered map.
     */
    @Override
    public synchronized PDXObject getXObject(COSObject indirect) {
        return this.xobjects.get(indirect);
    }

    @Override
    public synchronized void put(COSObject indirect, PDXObject xobject) {
        this.xobjects.put(indirect, xobject);
    }
}
