/*
 * Pushes one of three kinds of selection state into a PdfLayoutFragment's ToolsLayoutBinding, with
 * the kind fixed by branch at construction. Branch 0 takes a Boolean, toggles the single and multi
 * options, and swaps the five item icons between the s1–s5 and m1–m5 drawables. Branch 1 takes an
 * Integer tab index and marks the matching tab. Any other branch takes an Integer item number and
 * marks the matching item. Every path reads fragment.binding again before each view it touches and
 * returns Unit.INSTANCE.
 */
package app.crop;

import com.velritec.pdf.R;
import android.widget.TextView;

import app.ui.binding.ToolsLayoutBinding;
import com.velritec.pdf.ui.fragment.PdfLayoutFragment;
import com.velritec.pdf.ui.widget.PdfLayoutItemView;

public final class LayoutSelectionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses which of the three paths invoke runs; every value other than 0 and 1 takes the
     * item-selection path.
     */
    public final int branch;
    public final PdfLayoutFragment fragment;

    public LayoutSelectionHandler(PdfLayoutFragment pdfLayoutFragment, int branch) {
        this.branch = branch;
        this.fragment = pdfLayoutFragment;
    }

    /**
     * obj must be a Boolean for branch 0 and an Integer for every other branch. Any other type
     * fails the cast with ClassCastException, and null fails on unboxing with
     * NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                // true selects the single option and clears the multi option, and false does the
                // reverse, so exactly one of the two shows as selected.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PdfLayoutFragment layoutFragment = fragment;
                ToolsLayoutBinding binding = layoutFragment.binding;
                Q7.i.b(binding);
                ((PdfLayoutItemView) binding.singleOption).setSelect(booleanValue);
                ToolsLayoutBinding binding2 = layoutFragment.binding;
                Q7.i.b(binding2);
                ((PdfLayoutItemView) binding2.multiOption).setSelect(!booleanValue);
                // Each option set shows its own icons on the five layout items
                if (booleanValue) {
                    ToolsLayoutBinding binding3 = layoutFragment.binding;
                    Q7.i.b(binding3);
                    ((PdfLayoutItemView) binding3.item1).setImg(R.drawable.pdf_layout_s1);
                    ToolsLayoutBinding binding4 = layoutFragment.binding;
                    Q7.i.b(binding4);
                    ((PdfLayoutItemView) binding4.item2).setImg(R.drawable.pdf_layout_s2);
                    ToolsLayoutBinding binding5 = layoutFragment.binding;
                    Q7.i.b(binding5);
                    ((PdfLayoutItemView) binding5.item3).setImg(R.drawable.pdf_layout_s3);
                    ToolsLayoutBinding binding6 = layoutFragment.binding;
                    Q7.i.b(binding6);
                    ((PdfLayoutItemView) binding6.item4).setImg(R.drawable.pdf_layout_s4);
                    ToolsLayoutBinding binding7 = layoutFragment.binding;
                    Q7.i.b(binding7);
                    ((PdfLayoutItemView) binding7.item5).setImg(R.drawable.pdf_layout_s5);
                } else {
                    ToolsLayoutBinding binding3 = layoutFragment.binding;
                    Q7.i.b(binding3);
                    ((PdfLayoutItemView) binding3.item1).setImg(R.drawable.pdf_layout_m1);
                    ToolsLayoutBinding binding4 = layoutFragment.binding;
                    Q7.i.b(binding4);
                    ((PdfLayoutItemView) binding4.item2).setImg(R.drawable.pdf_layout_m2);
                    ToolsLayoutBinding binding5 = layoutFragment.binding;
                    Q7.i.b(binding5);
                    ((PdfLayoutItemView) binding5.item3).setImg(R.drawable.pdf_layout_m3);
                    ToolsLayoutBinding binding6 = layoutFragment.binding;
                    Q7.i.b(binding6);
                    ((PdfLayoutItemView) binding6.item4).setImg(R.drawable.pdf_layout_m4);
                    ToolsLayoutBinding binding7 = layoutFragment.binding;
                    Q7.i.b(binding7);
                    ((PdfLayoutItemView) binding7.item5).setImg(R.drawable.pdf_layout_m5);
                }
                // Function1 callers expect a return value, so Unit.INSTANCE is returned even
                // though it carries nothing.
                return kotlin.Unit.INSTANCE;
            case 1:
                // 0, 1 or 2 selects tabOne, tabTwo or tabThree and deselects the other two. Any
                // other value, such as 3 or -1, leaves all three deselected.
                int intValue = ((Integer) obj).intValue();
                PdfLayoutFragment tabFragment = fragment;
                ToolsLayoutBinding tabBinding = tabFragment.binding;
                Q7.i.b(tabBinding);
                ((TextView) tabBinding.tabOne).setSelected(intValue == 0);
                ToolsLayoutBinding tabBinding2 = tabFragment.binding;
                Q7.i.b(tabBinding2);
                ((TextView) tabBinding2.tabTwo).setSelected(intValue == 1);
                ToolsLayoutBinding tabBinding3 = tabFragment.binding;
                Q7.i.b(tabBinding3);
                ((TextView) tabBinding3.tabThree).setSelected(intValue == 2);
                return kotlin.Unit.INSTANCE;
            default:
                // Item numbers are 1-based: 3 selects only item3 and 5 selects only item5. 0, or
                // any value outside 1–5, clears all five items.
                int intValue2 = ((Integer) obj).intValue();
                PdfLayoutFragment itemFragment = fragment;
                ToolsLayoutBinding itemBinding1 = itemFragment.binding;
                Q7.i.b(itemBinding1);
                ((PdfLayoutItemView) itemBinding1.item1).setSelect(intValue2 == 1);
                ToolsLayoutBinding itemBinding2 = itemFragment.binding;
                Q7.i.b(itemBinding2);
                ((PdfLayoutItemView) itemBinding2.item2).setSelect(intValue2 == 2);
                ToolsLayoutBinding itemBinding3 = itemFragment.binding;
                Q7.i.b(itemBinding3);
                ((PdfLayoutItemView) itemBinding3.item3).setSelect(intValue2 == 3);
                ToolsLayoutBinding itemBinding4 = itemFragment.binding;
                Q7.i.b(itemBinding4);
                ((PdfLayoutItemView) itemBinding4.item4).setSelect(intValue2 == 4);
                ToolsLayoutBinding itemBinding5 = itemFragment.binding;
                Q7.i.b(itemBinding5);
                ((PdfLayoutItemView) itemBinding5.item5).setSelect(intValue2 == 5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
