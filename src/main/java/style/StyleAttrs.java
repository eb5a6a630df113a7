package style;

import com.velritec.pdf.R;

/** Attribute sets of the app's custom views, in the index order the views read them. */
public final class StyleAttrs {

    /** 0 icon, 1 text, 2 VIP badge. */
    public static final int[] docMenuItem = {R.attr.docMenuIcon, R.attr.docMenuText, R.attr.docMenuVip};

    /** 0 selected, 1 preview image. */
    public static final int[] pdfLayoutItem = {R.attr.layoutSelect, R.attr.layoutImg};

    /** 0 icon, 1 label. */
    public static final int[] tools = {R.attr.toolsIcon, R.attr.toolsText};

    /** 0 icon, 1 name. */
    public static final int[] userFunction = {R.attr.funIcon, R.attr.funName};

    /** 0 name. */
    public static final int[] vipFunction = {R.attr.vipFunctionName};

    private StyleAttrs() {
    }
}
