/*
 * Updates the nine cover-template tiles and the cover text fields of a PdfCoverFragment through
 * its binding. Each instance is a one-argument function, and its mode picks the job. Mode 0 takes
 * a Boolean and switches the image set shown on tiles 1 to 9. Any other mode takes an Integer
 * template number, marks the matching tile as selected, and shows or hides the option grid and the
 * title, subtitle and footer fields. Every view access reads fragment.binding afresh and passes it
 * to NullChecks.checkNotNull before use. The fragment is only read, never replaced, so one
 * instance can serve many calls.
 */
package app.crop;

import android.view.View;
import com.velritec.pdf.R;
import android.widget.EditText;
import android.widget.GridLayout;

import app.functions.FunctionOneLambda;
import app.kotlin.NullChecks;
import app.core.CoroutineUnit;
import app.ui.binding.CoverLayoutBinding;
import com.velritec.pdf.ui.fragment.PdfCoverFragment;
import com.velritec.pdf.ui.widget.PdfLayoutItemView;

public final class CoverLayoutUpdater implements FunctionOneLambda {

    /**
     * Chooses which overload invoke(Object) forwards to: 0 means the Boolean image-set path, and
     * every other value means the Integer template path. The field is final, so the choice is
     * fixed per instance.
     */
    public final int mode;

    /**
     * Stores both arguments without checks. A null fragment only shows up on the first invoke,
     * when fragment.binding is read.
     */
    public CoverLayoutUpdater(PdfCoverFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Source of the binding read before each view update. The field is final, but the binding
     * inside it is read again at every step, so the current binding is always the one used.
     */
    public final PdfCoverFragment fragment;

    /**
     * Entry point for callers that hold the generic function type. It unboxes obj according to
     * mode and returns the same CoroutineUnit.INSTANCE on both paths. A null obj, or a wrapper of
     * the other type, fails at the cast or unboxing; for example, mode 0 given an Integer raises a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only mode 0 has a case. For every other mode, including negative ones, control falls out
        // of the switch to the Integer path below.
        switch (mode) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return CoroutineUnit.INSTANCE;
        }
        invoke(((Integer) obj).intValue());
        return CoroutineUnit.INSTANCE;
    }


    /**
     * Template path, in two steps. First it sets the selected flag on all nine tiles, true only on
     * tile N when templateType is N, so at most one tile ends up selected and a value outside 1 to
     * 9 clears every tile. For templateType 3, tiles 1, 2 and 4 to 9 get false and tile 3 gets
     * true. Then it applies the field visibility for that template.
     */
    private final void invoke(int templateType) {
        // The binding is fetched again for each tile rather than once for the whole method.
        CoverLayoutBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        ((PdfLayoutItemView) binding.layoutItem1).setSelect(templateType == 1);
        CoverLayoutBinding binding2 = fragment.binding;
        NullChecks.checkNotNull(binding2);
        ((PdfLayoutItemView) binding2.layoutItem2).setSelect(templateType == 2);
        CoverLayoutBinding binding3 = fragment.binding;
        NullChecks.checkNotNull(binding3);
        ((PdfLayoutItemView) binding3.layoutItem3).setSelect(templateType == 3);
        CoverLayoutBinding binding4 = fragment.binding;
        NullChecks.checkNotNull(binding4);
        ((PdfLayoutItemView) binding4.layoutItem4).setSelect(templateType == 4);
        CoverLayoutBinding binding5 = fragment.binding;
        NullChecks.checkNotNull(binding5);
        ((PdfLayoutItemView) binding5.layoutItem5).setSelect(templateType == 5);
        CoverLayoutBinding binding6 = fragment.binding;
        NullChecks.checkNotNull(binding6);
        ((PdfLayoutItemView) binding6.layoutItem6).setSelect(templateType == 6);
        CoverLayoutBinding binding7 = fragment.binding;
        NullChecks.checkNotNull(binding7);
        ((PdfLayoutItemView) binding7.layoutItem7).setSelect(templateType == 7);
        CoverLayoutBinding binding8 = fragment.binding;
        NullChecks.checkNotNull(binding8);
        ((PdfLayoutItemView) binding8.layoutItem8).setSelect(templateType == 8);
        CoverLayoutBinding binding9 = fragment.binding;
        NullChecks.checkNotNull(binding9);
        ((PdfLayoutItemView) binding9.layoutItem9).setSelect(templateType == 9);
        // Show the option grid and the text fields each template uses (0 = visible, 8 = gone)
        switch (templateType) {
            // Template 1 only hides the option grid and returns. The title, subtitle and footer
            // fields keep whatever visibility an earlier call gave them.
            case 1:
                CoverLayoutBinding binding10 = fragment.binding;
                NullChecks.checkNotNull(binding10);
                ((GridLayout) binding10.optionGrid).setVisibility(View.GONE);
                return;
            // Template 2 shows the grid and the title only; subtitle and footer are hidden.
            case 2:
                CoverLayoutBinding binding11 = fragment.binding;
                NullChecks.checkNotNull(binding11);
                ((GridLayout) binding11.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding12 = fragment.binding;
                NullChecks.checkNotNull(binding12);
                ((EditText) binding12.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding13 = fragment.binding;
                NullChecks.checkNotNull(binding13);
                ((EditText) binding13.subtitleEdit).setVisibility(View.GONE);
                CoverLayoutBinding binding14 = fragment.binding;
                NullChecks.checkNotNull(binding14);
                ((EditText) binding14.footerEdit).setVisibility(View.GONE);
                return;
            // Templates 3, 4 and 5 share one setting: grid, title and subtitle shown, footer
            // hidden.
            case 3:
                CoverLayoutBinding binding15 = fragment.binding;
                NullChecks.checkNotNull(binding15);
                ((GridLayout) binding15.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding16 = fragment.binding;
                NullChecks.checkNotNull(binding16);
                ((EditText) binding16.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding17 = fragment.binding;
                NullChecks.checkNotNull(binding17);
                ((EditText) binding17.subtitleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding18 = fragment.binding;
                NullChecks.checkNotNull(binding18);
                ((EditText) binding18.footerEdit).setVisibility(View.GONE);
                return;
            case 4:
                CoverLayoutBinding binding19 = fragment.binding;
                NullChecks.checkNotNull(binding19);
                ((GridLayout) binding19.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding20 = fragment.binding;
                NullChecks.checkNotNull(binding20);
                ((EditText) binding20.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding21 = fragment.binding;
                NullChecks.checkNotNull(binding21);
                ((EditText) binding21.subtitleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding22 = fragment.binding;
                NullChecks.checkNotNull(binding22);
                ((EditText) binding22.footerEdit).setVisibility(View.GONE);
                return;
            case 5:
                CoverLayoutBinding binding23 = fragment.binding;
                NullChecks.checkNotNull(binding23);
                ((GridLayout) binding23.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding24 = fragment.binding;
                NullChecks.checkNotNull(binding24);
                ((EditText) binding24.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding25 = fragment.binding;
                NullChecks.checkNotNull(binding25);
                ((EditText) binding25.subtitleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding26 = fragment.binding;
                NullChecks.checkNotNull(binding26);
                ((EditText) binding26.footerEdit).setVisibility(View.GONE);
                return;
            // Template 6 shows the grid and the title only, the same setting as templates 2 and 9.
            case 6:
                CoverLayoutBinding binding27 = fragment.binding;
                NullChecks.checkNotNull(binding27);
                ((GridLayout) binding27.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding28 = fragment.binding;
                NullChecks.checkNotNull(binding28);
                ((EditText) binding28.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding29 = fragment.binding;
                NullChecks.checkNotNull(binding29);
                ((EditText) binding29.subtitleEdit).setVisibility(View.GONE);
                CoverLayoutBinding binding30 = fragment.binding;
                NullChecks.checkNotNull(binding30);
                ((EditText) binding30.footerEdit).setVisibility(View.GONE);
                return;
            // Template 7 is the only case that shows all three text fields.
            case 7:
                CoverLayoutBinding binding31 = fragment.binding;
                NullChecks.checkNotNull(binding31);
                ((GridLayout) binding31.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding32 = fragment.binding;
                NullChecks.checkNotNull(binding32);
                ((EditText) binding32.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding33 = fragment.binding;
                NullChecks.checkNotNull(binding33);
                ((EditText) binding33.subtitleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding34 = fragment.binding;
                NullChecks.checkNotNull(binding34);
                ((EditText) binding34.footerEdit).setVisibility(View.VISIBLE);
                return;
            // Template 8 shows title and footer but hides the subtitle.
            case 8:
                CoverLayoutBinding binding35 = fragment.binding;
                NullChecks.checkNotNull(binding35);
                ((GridLayout) binding35.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding36 = fragment.binding;
                NullChecks.checkNotNull(binding36);
                ((EditText) binding36.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding37 = fragment.binding;
                NullChecks.checkNotNull(binding37);
                ((EditText) binding37.subtitleEdit).setVisibility(View.GONE);
                CoverLayoutBinding binding38 = fragment.binding;
                NullChecks.checkNotNull(binding38);
                ((EditText) binding38.footerEdit).setVisibility(View.VISIBLE);
                return;
            // The last case has no return and simply reaches the end of the method. A templateType
            // outside 1 to 9 matches no case, so all visibility stays as it was, while every tile
            // has already been unselected above.
            case 9:
                CoverLayoutBinding binding39 = fragment.binding;
                NullChecks.checkNotNull(binding39);
                ((GridLayout) binding39.optionGrid).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding40 = fragment.binding;
                NullChecks.checkNotNull(binding40);
                ((EditText) binding40.titleEdit).setVisibility(View.VISIBLE);
                CoverLayoutBinding binding41 = fragment.binding;
                NullChecks.checkNotNull(binding41);
                ((EditText) binding41.subtitleEdit).setVisibility(View.GONE);
                CoverLayoutBinding binding42 = fragment.binding;
                NullChecks.checkNotNull(binding42);
                ((EditText) binding42.footerEdit).setVisibility(View.GONE);
        }
    }

    /**
     * Image-set path: each tile N gets the drawable with the same index N, from the a set when
     * primaryImages is true and the b set otherwise. The tiles' selected state is not touched
     * here, so a selection made by the template path survives a switch of image set.
     */
    private final void invoke(boolean primaryImages) {
        if (primaryImages) {
            // Tile index and drawable index stay aligned, for example layoutItem4 gets
            // pdf_cover_a4, matching the template path where tile N stands for template N.
            CoverLayoutBinding binding = fragment.binding;
            NullChecks.checkNotNull(binding);
            ((PdfLayoutItemView) binding.layoutItem1).setImg(R.drawable.pdf_cover_a1);
            CoverLayoutBinding binding2 = fragment.binding;
            NullChecks.checkNotNull(binding2);
            ((PdfLayoutItemView) binding2.layoutItem2).setImg(R.drawable.pdf_cover_a2);
            CoverLayoutBinding binding3 = fragment.binding;
            NullChecks.checkNotNull(binding3);
            ((PdfLayoutItemView) binding3.layoutItem3).setImg(R.drawable.pdf_cover_a3);
            CoverLayoutBinding binding4 = fragment.binding;
            NullChecks.checkNotNull(binding4);
            ((PdfLayoutItemView) binding4.layoutItem4).setImg(R.drawable.pdf_cover_a4);
            CoverLayoutBinding binding5 = fragment.binding;
            NullChecks.checkNotNull(binding5);
            ((PdfLayoutItemView) binding5.layoutItem5).setImg(R.drawable.pdf_cover_a5);
            CoverLayoutBinding binding6 = fragment.binding;
            NullChecks.checkNotNull(binding6);
            ((PdfLayoutItemView) binding6.layoutItem6).setImg(R.drawable.pdf_cover_a6);
            CoverLayoutBinding binding7 = fragment.binding;
            NullChecks.checkNotNull(binding7);
            ((PdfLayoutItemView) binding7.layoutItem7).setImg(R.drawable.pdf_cover_a7);
            CoverLayoutBinding binding8 = fragment.binding;
            NullChecks.checkNotNull(binding8);
            ((PdfLayoutItemView) binding8.layoutItem8).setImg(R.drawable.pdf_cover_a8);
            CoverLayoutBinding binding9 = fragment.binding;
            NullChecks.checkNotNull(binding9);
            ((PdfLayoutItemView) binding9.layoutItem9).setImg(R.drawable.pdf_cover_a9);

        } else {
            // The same nine assignments with the b drawables, in the same tile order as the a
            // branch.
            CoverLayoutBinding binding10 = fragment.binding;
            NullChecks.checkNotNull(binding10);
            ((PdfLayoutItemView) binding10.layoutItem1).setImg(R.drawable.pdf_cover_b1);
            CoverLayoutBinding binding11 = fragment.binding;
            NullChecks.checkNotNull(binding11);
            ((PdfLayoutItemView) binding11.layoutItem2).setImg(R.drawable.pdf_cover_b2);
            CoverLayoutBinding binding12 = fragment.binding;
            NullChecks.checkNotNull(binding12);
            ((PdfLayoutItemView) binding12.layoutItem3).setImg(R.drawable.pdf_cover_b3);
            CoverLayoutBinding binding13 = fragment.binding;
            NullChecks.checkNotNull(binding13);
            ((PdfLayoutItemView) binding13.layoutItem4).setImg(R.drawable.pdf_cover_b4);
            CoverLayoutBinding binding14 = fragment.binding;
            NullChecks.checkNotNull(binding14);
            ((PdfLayoutItemView) binding14.layoutItem5).setImg(R.drawable.pdf_cover_b5);
            CoverLayoutBinding binding15 = fragment.binding;
            NullChecks.checkNotNull(binding15);
            ((PdfLayoutItemView) binding15.layoutItem6).setImg(R.drawable.pdf_cover_b6);
            CoverLayoutBinding binding16 = fragment.binding;
            NullChecks.checkNotNull(binding16);
            ((PdfLayoutItemView) binding16.layoutItem7).setImg(R.drawable.pdf_cover_b7);
            CoverLayoutBinding binding17 = fragment.binding;
            NullChecks.checkNotNull(binding17);
            ((PdfLayoutItemView) binding17.layoutItem8).setImg(R.drawable.pdf_cover_b8);
            CoverLayoutBinding binding18 = fragment.binding;
            NullChecks.checkNotNull(binding18);
            ((PdfLayoutItemView) binding18.layoutItem9).setImg(R.drawable.pdf_cover_b9);

        }
    }
}
