/*
 * Prints a file by passing its raw bytes to the Android print framework. onLayout describes the
 * output as one document named after the file. onWrite copies the content, read through the app's
 * ContentResolver, into the descriptor the framework supplies. Success and failure are reported
 * through the framework's callbacks.
 */
package app.util;

import logging.AppLog;

import app.core.AppContext;
import android.content.ContentResolver;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.priratra.globallibs.file.FileInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FilePrintAdapter extends PrintDocumentAdapter {
    /**
     * Gives the document name in onLayout and the content URI read in onWrite.
     */
    public final FileInfo fileInfo;

    public FilePrintAdapter(FileInfo fileInfo) {
        super();
        this.fileInfo = fileInfo;
    }


    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        // A cancelled layout is reported as cancelled and builds no document info.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(fileInfo.fileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
        // Passing true marks the layout as changed, which prompts the framework to call onWrite.
        callback.onLayoutFinished(pdi, true);
    }

    // Copies the file's content unchanged into the print destination.
    @Override
    public final void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;

        try {
            final ContentResolver resolver = AppContext.context.getContentResolver();

            input = resolver.openInputStream(fileInfo.fileUri);
            output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[1024];
            int bytesRead;

            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes just read, up to 1024.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }

            // ALL_PAGES is reported whatever range was asked for, since the whole file is copied.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            callback.onWriteFailed(e.toString());
            AppLog.error(e);
        } finally {
            // Both streams are closed whether the copy worked or failed; errors while closing are
            // only logged.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                AppLog.error(e);
            }
        }
    }
}
