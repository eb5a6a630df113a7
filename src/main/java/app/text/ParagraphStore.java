package app.text;

import com.google.android.gms.internal.ads.xq;

/** The text record of a media session, like its other records sized when the session starts. */
public final class ParagraphStore extends xq {
    public ParagraphStore(int size) {
        super(size);
    }
}
