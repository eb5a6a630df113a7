package t8;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Relocated zip archive writer: a = add files, each stored under its own name. */
public final class a_2 {
    public final File file;
    /** Entry names in UTF-8 when set, otherwise in the platform charset. */
    public boolean m0;

    public a_2(String path) {
        this.file = new File(path);
    }

    /** Writes the archive with the given files; a file that cannot be read fails the whole write. */
    public final void a(List<File> files) {
        File parent = this.file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Charset charset = this.m0 ? StandardCharsets.UTF_8 : Charset.defaultCharset();
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(this.file)), charset)) {
            byte[] buffer = new byte[8192];
            for (File entryFile : files) {
                ZipEntry entry = new ZipEntry(entryFile.getName());
                entry.setTime(entryFile.lastModified());
                out.putNextEntry(entry);
                try (InputStream in = new FileInputStream(entryFile)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
