package com.velritec.pdf.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Small PDFs made in the app's files dir, and a wait that lets the main looper and IO threads run. */
final class PdfTestFiles {
    private PdfTestFiles() {}

    /**
     * Writes a PDF of the given number of empty pages, replacing any file of that name. A non-null
     * password protects it with a 128-bit key, the same password for owner and user. Null leaves
     * it open.
     */
    static File blankPdf(File dir, String name, int pages, String password) throws IOException {
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                doc.addPage(new PDPage());
            }
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(file);
        }
        return file;
    }

    static int pageCount(File file) throws IOException {
        try (PDDocument doc = PDDocument.load(file)) {
            return doc.getNumberOfPages();
        }
    }

    /** The PDF files under the app's document folder. */
    static java.util.List<File> savedPdfs() {
        java.util.List<File> out = new java.util.ArrayList<>();
        collect(new File(app.imageutil.FileCache.INSTANCE.getBaseDir()), out);
        return out;
    }

    private static void collect(File dir, java.util.List<File> out) {
        File[] files = dir.listFiles();
        // listFiles gives null when the folder is missing, as before anything is saved, and then
        // nothing is collected.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, out);
            else if (f.getName().endsWith(".pdf")) out.add(f);
        }
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, running main-looper tasks between checks. A
     * timeout does not fail here; the caller's assertion does. The last idle runs tasks posted
     * after the final check.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
