package s6;

import java.io.File;

/** Relocated CameraX capture output options: the picture is written to the given file. */
public final class B_2 {
    public final File file;

    /**
     * The target file is fixed at construction and never replaced.
     */
    public B_2(File file) {
        this.file = file;
    }
}
