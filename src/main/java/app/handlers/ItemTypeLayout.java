package app.handlers;

import com.velritec.pdf.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Item layout of the merge list: every PdfMergeItem row, registered by class (kind 1) or by
 * interface (kind 0), uses item_pdf_merge.
 */
public final class ItemTypeLayout extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;

    /**
     * arity is handed to Lambda; kind only tells the two registrations apart.
     */
    public ItemTypeLayout(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        // position must be a Number, or the cast throws ClassCastException.
        int intValue = ((Number) position).intValue();
        Q7.i.e("$this$null", receiver);
        // Every kind, unknown ones included, gives the same layout, so the position never changes
        // the answer.
        switch (this.kind) {
            case 0:
            default:
                return Integer.valueOf(R.layout.item_pdf_merge);
        }
    }
}
