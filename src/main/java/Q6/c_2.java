package Q6;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSDocument;
import com.tom_roush.pdfbox.io.RandomAccessRead;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.IOException;
import java.io.OutputStream;

import V6.k_2;
import app.core.AppContext;

/**
 * Relocated pdfbox PDDocument: F saves, B encrypts with a password policy, q counts the pages,
 * w gives the document information, e the catalog, n0 removes all security on save.
 */
public class c_2 extends PDDocument {

    public c_2() {
        super();
        // Runs before any page or font work on the document.
        initResources();
    }

    public c_2(COSDocument document, RandomAccessRead source, AccessPermission permission) {
        super(document, source, permission);
        initResources();
    }

    /** The library reads its glyph lists and cmaps from the app's assets, once. */
    private static void initResources() {
        // The isReady check means init runs once per process. With no context yet, init is
        // skipped, and the next construction tries again.
        if (!PDFBoxResourceLoader.isReady() && AppContext.context != null) {
            PDFBoxResourceLoader.init(AppContext.context);
        }
    }

    public final void F(OutputStream outputStream) throws IOException {
        save(outputStream);
    }

    /** Encrypts on the next save: c = owner password, d = user password, a = key length, b = permissions. */
    public final void B(k_2 policy) throws IOException {
        // Without given permissions, a default AccessPermission is used.
        AccessPermission permission = policy.b != null ? policy.b : new AccessPermission();
        StandardProtectionPolicy protection = new StandardProtectionPolicy(policy.c, policy.d, permission);
        // The key length must be one pdfbox supports, such as 128 or 256.
        protection.setEncryptionKeyLength(policy.a);
        // Takes effect on the next save, not on the document in memory.
        protect(protection);
    }

    public final int q() {
        return getNumberOfPages();
    }

    public final PDDocumentInformation w() {
        return getDocumentInformation();
    }

    public final d_2 e() {
        // Builds a new catalog wrapper on each call.
        return new d_2(this);
    }

    public final boolean getN0() {
        return isAllSecurityToBeRemoved();
    }

    /**
     * When true, the next save writes the document without encryption.
     */
    public final void setN0(boolean removeSecurity) {
        setAllSecurityToBeRemoved(removeSecurity);
    }
}
