/*
 * Plays one of two roles, chosen by the constructor. Built with no arguments, it keeps fourteen
 * empty sets, and each add method wraps a listener and its executor in one sj pair and puts it in
 * a fixed set: li listeners go in callbacksI, StringPairListener in callbacksK, vj in callbacksD
 * and Pi in callbacksB. Built from a layout's views, the same fields hold those views instead. The
 * inherited FragmentUserBinding fields are also filled, so code that reads the inherited names
 * sees the same views.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.vj;
import com.velritec.pdf.ui.widget.UserFunctionView;

import app.chain.StringPairListener;

import app.viewbinding.Consumer;

import java.util.HashSet;
import java.util.concurrent.Executor;

// Holds either sets of listener/executor pairs or the views of a layout, depending on the constructor used.
public final class CallbackRegistry extends app.binding.FragmentUserBinding implements Consumer {
    /**
     * Declared as Object so one field can hold either a HashSet of pairs or a view, depending on
     * which constructor ran; callers must cast to match.
     */
    public final Object callbacksA;
    public final Object callbacksB;
    public final Object callbacksC;
    public final Object callbacksD;
    public final Object callbacksE;
    public final Object callbacksF;
    public final Object callbacksG;
    public final Object callbacksH;
    public final Object callbacksI;
    public final Object callbacksJ;
    public final Object callbacksK;
    public final Object callbacksL;
    public final Object callbacksM;
    public final Object callbacksN;
    /**
     * Not final, unlike the fields above; it stays null after the no-argument constructor and is
     * set only by the view constructor.
     */
    public Object imageFilter;

    /**
     * Every set must exist before any add method runs, because the add methods cast their field to
     * HashSet; on an instance from the view constructor those casts throw ClassCastException.
     */
    public CallbackRegistry() {
        this.callbacksA = new HashSet();
        this.callbacksB = new HashSet();
        this.callbacksC = new HashSet();
        this.callbacksD = new HashSet();
        this.callbacksE = new HashSet();
        this.callbacksF = new HashSet();
        this.callbacksG = new HashSet();
        this.callbacksH = new HashSet();
        this.callbacksI = new HashSet();
        this.callbacksJ = new HashSet();
        this.callbacksK = new HashSet();
        this.callbacksL = new HashSet();
        this.callbacksM = new HashSet();
        this.callbacksN = new HashSet();
    }

    /**
     * Pairs are kept in a HashSet, so whether a repeated registration is dropped depends on how sj
     * defines equality.
     */
    public void addLiCallback(li listener, Executor executor) {
        sj listenerExecutorPair = new sj(listener,
                executor);
        ((HashSet) this.callbacksI).add(listenerExecutorPair);
    }

    public void addStringPairCallback(StringPairListener listener, Executor executor) {
        sj listenerExecutorPair = new sj(listener,
                executor);
        ((HashSet) this.callbacksK).add(listenerExecutorPair);

    }

    public void addVjCallback(vj listener, Executor executor) {
        sj listenerExecutorPair = new sj(listener,
                executor);
        ((HashSet) this.callbacksD).add(listenerExecutorPair);
    }

    public void addPiCallback(Pi listener, Executor executor) {
        sj listenerExecutorPair = new sj(listener,
                executor);
        ((HashSet) this.callbacksB).add(listenerExecutorPair);

    }

    /**
     * root is used only to get a Context for the extra row below; the other arguments are stored
     * as given, with no null checks.
     */
    public CallbackRegistry(LinearLayout root, TextView tvMerge, UserFunctionView fIMF2Pdf,
                     UserFunctionView fImageToText, UserFunctionView fImage2Pdf, TextView tvDoc,
                     UserFunctionView fPhotoTool, UserFunctionView fCropTool, TextView tvTool,
                     UserFunctionView fMergePdf, LinearLayout layoutFile, ImageFilterView ivFilesEmpty,
                     TextView emptyText, UserFunctionView rvFiles, TextView tvDocPrivacy,
                     TextView tvDocVip) {

        this.callbacksA = tvMerge;
        this.callbacksG = fIMF2Pdf;
        this.callbacksH = fImageToText;
        this.callbacksI = fImage2Pdf;
        this.callbacksB = tvDoc;
        this.callbacksJ = fPhotoTool;
        this.callbacksK = fCropTool;
        this.callbacksC = tvTool;
        this.callbacksL = fMergePdf;
        this.callbacksN = layoutFile;
        // This class declares its own imageFilter, which hides the inherited field of the same
        // name, so the inherited one has to be set separately below or it stays unset.
        this.imageFilter = ivFilesEmpty;
        this.callbacksD = emptyText;
        this.callbacksM = rvFiles;
        this.callbacksE = tvDocPrivacy;
        this.callbacksF = tvDocVip;
        // The same views under the names of the user page's status updater.
        super.imageFilter = ivFilesEmpty;
        this.nicknameText = emptyText;
        this.accountText = tvMerge;
        // The updater's row for an account that is not signed in, which this app does not have:
        // a row of its own, on no page.
        this.functionView = new UserFunctionView(root.getContext(), null);
        this.vipBadge = tvDocVip;
        this.vipInfo = tvDocPrivacy;
    }
}
