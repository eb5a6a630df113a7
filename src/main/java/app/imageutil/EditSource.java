package app.imageutil;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSDocument;
import com.tom_roush.pdfbox.io.RandomAccessBufferedFileInputStream;
import com.tom_roush.pdfbox.io.RandomAccessRead;
import com.tom_roush.pdfbox.pdfparser.PDFParser;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A PDF document of the app: made empty to add pages to, or loaded from a file (with its password
 * when it is encrypted); written out and closed by the caller.
 */
public class EditSource extends Q6.c_2 {

    public EditSource() {
        super();
    }

    /**
     * source stays open for the document to read from and is closed with it.
     */
    public EditSource(COSDocument document, RandomAccessRead source, AccessPermission permission) {
        super(document, source, permission);
    }

    /** Opens file; a wrong or missing password of an encrypted file throws WrongPasswordException. */
    public static EditSource load(File file, String password) throws IOException {
        // Opened before the try so each failure path below can close it.
        RandomAccessBufferedFileInputStream source = new RandomAccessBufferedFileInputStream(file);
        try {
            PDFParser parser = new PDFParser(source, password);
            parser.parse();
            EditSource document = new EditSource(parser.getDocument(), source, parser.getAccessPermission());
            // Carries the parser's encryption settings over to the document.
            document.setEncryptionDictionary(parser.getEncryption());
            return document;
        } catch (InvalidPasswordException e) {
            source.close();
            throw new WrongPasswordException(e.getMessage());
        } catch (IOException e) {
            // Any other read failure closes the source and passes on unchanged.
            source.close();
            throw e;
        }
    }

    /** Closes the document; a failure to close is rethrown unchecked, as callers do not catch it. */
    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            // Unchecked so that close can drop IOException from its signature.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void add(PDPage page) {
        addPage(page);
    }

    /** The page tree of the document; its dictionary holds the page count. */
    public Pages render() {
        // A new wrapper on each call, over the same live dictionary.
        return new Pages(getPages().getCOSObject());
    }

    public void write(OutputStream outputStream) throws IOException {
        save(outputStream);
    }

    public int pageCount() {
        return getNumberOfPages();
    }

    /** Removes the page at index (0-based). */
    public void deletePage(int index) {
        // Index 0 removes the first page, and the page count drops by one.
        removePage(index);
    }

    public static final class Pages {
        public final COSDictionary dictionary;

        public Pages(COSDictionary dictionary) {
            this.dictionary = dictionary;
        }
    }
}
