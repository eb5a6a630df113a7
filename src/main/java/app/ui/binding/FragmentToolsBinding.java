/*
 * Holds the tools screen's root layout and twenty tool views: nineteen ToolsView entries and one
 * ImageView member button. Every field is final and set once by the only constructor. No view
 * lookup happens here; the caller finds the views and passes them in.
 */
package app.ui.binding;

import app.viewbinding.Consumer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velritec.pdf.ui.widget.ToolsView;

public final class FragmentToolsBinding implements Consumer {
    /**
     * Kept so the caller can attach or return the screen's root view from this binding.
     */
    public final LinearLayout root;

    public final ToolsView excelToPdf;

    public final ToolsView imageToExcel;

    public final ToolsView textRecognition;

    public final ToolsView imageToWord;

    public final ToolsView cameraScan;

    public final ToolsView pdfToExcel;

    public final ToolsView pdfToImage;

    public final ToolsView pdfToLongImage;

    public final ToolsView pdfToPpt;

    public final ToolsView pdfToTxt;

    public final ToolsView pdfToWord;

    public final ToolsView pdfCreate;

    public final ToolsView pdfEncrypt;

    public final ToolsView pdfMerge;

    public final ToolsView pdfPageDelete;

    public final ToolsView pdfDecrypt;

    public final ToolsView pptToPdf;

    public final ToolsView txtToPdf;

    /**
     * The only field that is not a ToolsView, so callers cannot treat it like the tool entries
     * around it.
     */
    public final ImageView toolMemberButton;

    public final ToolsView wordToPdf;

    /**
     * Parameter order matters for positional callers: toolMemberButton sits between txtToPdf and
     * wordToPdf, not at the end. Unlike most bindings here, the root is kept.
     */
    public FragmentToolsBinding(LinearLayout root, ToolsView excelToPdf, ToolsView imageToExcel, ToolsView textRecognition, ToolsView imageToWord, ToolsView cameraScan, ToolsView pdfToExcel, ToolsView pdfToImage, ToolsView pdfToLongImage, ToolsView pdfToPpt, ToolsView pdfToTxt, ToolsView pdfToWord, ToolsView pdfCreate, ToolsView pdfEncrypt, ToolsView pdfMerge, ToolsView pdfPageDelete, ToolsView pdfDecrypt, ToolsView pptToPdf, ToolsView txtToPdf, ImageView toolMemberButton, ToolsView wordToPdf) {
        // Each argument is stored as given, with no null check, so a null argument leaves that
        // field null for the binding's lifetime.
        this.root = root;
        this.excelToPdf = excelToPdf;
        this.imageToExcel = imageToExcel;
        this.textRecognition = textRecognition;
        this.imageToWord = imageToWord;
        this.cameraScan = cameraScan;
        this.pdfToExcel = pdfToExcel;
        this.pdfToImage = pdfToImage;
        this.pdfToLongImage = pdfToLongImage;
        this.pdfToPpt = pdfToPpt;
        this.pdfToTxt = pdfToTxt;
        this.pdfToWord = pdfToWord;
        this.pdfCreate = pdfCreate;
        this.pdfEncrypt = pdfEncrypt;
        this.pdfMerge = pdfMerge;
        this.pdfPageDelete = pdfPageDelete;
        this.pdfDecrypt = pdfDecrypt;
        this.pptToPdf = pptToPdf;
        this.txtToPdf = txtToPdf;
        this.toolMemberButton = toolMemberButton;
        this.wordToPdf = wordToPdf;
    }

}
