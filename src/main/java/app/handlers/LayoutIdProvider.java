/*
 * Maps a fixed kind number to one item layout resource, for callers that ask for a layout with a
 * receiver and a position. The result depends only on kind and never on the position, so every
 * item served by one instance gets the same layout. Several kinds share a layout, and 14 shares
 * its layout with every kind the switch does not list.
 */
package app.handlers;

import com.velritec.pdf.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutIdProvider extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 14 have their own branches, and every other value reaches the default branch.
     */
    public final int kind;

    /**
     * arity is passed unchanged to Lambda. invoke here takes two arguments.
     */
    public LayoutIdProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * position must be a Number because each branch unboxes it. A null or non-numeric position
     * throws even though the value is then unused. The receiver is only handed to a check call and
     * is never read.
     */
    @Override
    public final Object invoke(Object receiver, Object position) {
        switch (this.kind) {
            // Kinds 0 and 1 both give view_page_file_normal_item.
            case 0:
                int intValue = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_file_normal_item);
            case 1:
                int intValue2 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_file_normal_item);
            // Kinds 2 and 3 give main_page_group_normal_item.
            case 2:
                int intValue3 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_group_normal_item);
            case 3:
                int intValue4 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_group_normal_item);
            // Kinds 4 through 7 all give main_page_ele_normal_item.
            case 4:
                int intValue5 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_ele_normal_item);
            case 5:
                int intValue6 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_ele_normal_item);
            case 6:
                int intValue7 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_ele_normal_item);
            case 7:
                int intValue8 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_ele_normal_item);
            // Kinds 8 and 9 give the image item, 10 and 11 the list item, and 12 and 13 the grid
            // item.
            case 8:
                int intValue9 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_img_normal_item);
            case 9:
                int intValue10 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_img_normal_item);
            case 10:
                int intValue11 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_list_normal_item);
            case 11:
                int intValue12 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_list_normal_item);
            case 12:
                int intValue13 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_grid_normal_item);
            case 13:
                int intValue14 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.view_page_grid_normal_item);
            case 14:
                int intValue15 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_file_normal_item);
            // This branch is reached for kind 15 and above and for negative kinds, and it returns
            // the same layout as kind 14. For example, kind 20 gets main_page_file_normal_item.
            default:
                int intValue16 = ((Number) position).intValue();
                Q7.i.e("$this$null", receiver);
                return Integer.valueOf(R.layout.main_page_file_normal_item);
        }
    }

}
