package app.handlers;

import com.velritec.pdf.R;

import P7.p_2;
import kotlin.jvm.internal.Lambda;

/**
 * Item layout of the merge list: every PdfMergeItem row, registered by class (kind 1) or by
 * interface (kind 0), uses item_pdf_merge.
 */
public final class ItemTypeLayout extends Lambda<Object> implements p_2 {
    public final int kind;

    public ItemTypeLayout(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object g(Object receiver, Object position) {
        int intValue = ((Number) position).intValue();
        Q7.i.e("$this$null", receiver);
        switch (this.kind) {
            case 0:
            default:
                return Integer.valueOf(R.layout.item_pdf_merge);
        }
    }
}
