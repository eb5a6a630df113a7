package app.ui.binding;

import app.viewbinding.Consumer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velritec.pdf.ui.widget.ToolsView;

/**
 * Holds the root, nineteen tool views and a logo image.
 */
public final class FragmentToolsBinding implements Consumer {
    public final LinearLayout root;

    public final ToolsView toolOne;

    public final ToolsView toolTwo;

    public final ToolsView toolThree;

    public final ToolsView toolFour;

    public final ToolsView toolFive;

    public final ToolsView toolSix;

    public final ToolsView toolSeven;

    public final ToolsView toolEight;

    public final ToolsView toolNine;

    public final ToolsView toolTen;

    public final ToolsView toolEleven;

    public final ToolsView toolTwelve;

    public final ToolsView toolThirteen;

    public final ToolsView toolFourteen;

    public final ToolsView toolFifteen;

    public final ToolsView toolSixteen;

    public final ToolsView toolSeventeen;

    public final ToolsView toolEighteen;

    public final ImageView logoView;

    public final ToolsView toolNineteen;

    /**
     * Parameter order matters for positional callers: logoView sits between toolEighteen and
     * toolNineteen, not at the end. Unlike most bindings here, the root is kept.
     */
    public FragmentToolsBinding(LinearLayout root, ToolsView toolOne, ToolsView toolTwo, ToolsView toolThree, ToolsView toolFour, ToolsView toolFive, ToolsView toolSix, ToolsView toolSeven, ToolsView toolEight, ToolsView toolNine, ToolsView toolTen, ToolsView toolEleven, ToolsView toolTwelve, ToolsView toolThirteen, ToolsView toolFourteen, ToolsView toolFifteen, ToolsView toolSixteen, ToolsView toolSeventeen, ToolsView toolEighteen, ImageView logoView, ToolsView toolNineteen) {
        this.root = root;
        this.toolOne = toolOne;
        this.toolTwo = toolTwo;
        this.toolThree = toolThree;
        this.toolFour = toolFour;
        this.toolFive = toolFive;
        this.toolSix = toolSix;
        this.toolSeven = toolSeven;
        this.toolEight = toolEight;
        this.toolNine = toolNine;
        this.toolTen = toolTen;
        this.toolEleven = toolEleven;
        this.toolTwelve = toolTwelve;
        this.toolThirteen = toolThirteen;
        this.toolFourteen = toolFourteen;
        this.toolFifteen = toolFifteen;
        this.toolSixteen = toolSixteen;
        this.toolSeventeen = toolSeventeen;
        this.toolEighteen = toolEighteen;
        this.logoView = logoView;
        this.toolNineteen = toolNineteen;
    }

}
