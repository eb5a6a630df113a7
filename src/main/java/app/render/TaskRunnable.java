package app.render;

import app.handlers.LauncherCallback;

import com.velritec.pdf.App;

/**
 * Work handed to another thread, by kind: 0 renders a page thumbnail of a PdfPagesAdapter,
 * 2 polls again for the app-open ad.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PdfPagesAdapter adapter = (PdfPagesAdapter) this.target;
                int index = (Integer) this.first;
                PageViewHolder holder = (PageViewHolder) this.second;
                Q6.c_2 document = adapter.document;
                // Without a document nothing is rendered, and the row keeps whatever it shows.
                if (document == null) {
                    return;
                }
                android.graphics.Bitmap bitmap;
                try {
                    com.tom_roush.pdfbox.rendering.PDFRenderer renderer = new com.tom_roush.pdfbox.rendering.PDFRenderer(document);
                    if (adapter.documentInfo != null && adapter.documentInfo.Y instanceof l2.m_2) {
                        renderer.setAnnotationsFilter((l2.m_2) adapter.documentInfo.Y);
                    }
                    // This renders on the calling thread. At scale 1 a page gives one pixel per
                    // point, so a 612 by 792 point page becomes 612 by 792 pixels.
                    bitmap = renderer.renderImage(index, adapter.thumbnailScale);
                } catch (java.io.IOException e) {
                    // A failed render is logged and leaves the row unchanged.
                    e.printStackTrace();
                    return;
                }
                // A cancelled render (the row was rebound or recycled) shows nothing.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // The bitmap is set on the view's thread, and only if the holder still shows this
                // page. A holder rebound to another position drops it.
                holder.thumbnail.post(() -> {
                    if (holder.getBindingAdapterPosition() == index) {
                        holder.thumbnail.setImageBitmap(bitmap);
                    }
                });
                return;
            }
            // Every kind other than 0 is treated as the ad poll, unknown kinds included.
            case 2:
            default:
                // One retry is used up on each poll.
                ((App) this.target).waitForAdLoaded((Integer) this.first - 1, (LauncherCallback) this.second);
                return;
        }
    }
}
