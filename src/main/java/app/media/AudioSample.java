/*
 * Sample subtype that adds only a mono flag.
 */
package app.media;

public final class AudioSample extends Sample {

    public boolean mono;

    public AudioSample() {
    }
}
