/*
 * Runs one of four short screen actions as a coroutine body, chosen by the integer kind stored
 * with the target it acts on. invoke receives a completion object, builds a fresh instance
 * carrying the same target and kind, and runs that new instance's m with Unit, so each call to
 * invoke runs one body on a new object. m then casts target to the screen type its kind expects.
 * Kind 0 drives PDF export or sharing, kind 1 exports the files of the page shown in a ViewPager2,
 * kind 2 updates a camera screen's count, and any other kind refreshes the main activity behind a
 * document fragment.
 */
package app.handlers;

import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import model.DocBean;
import app.ui.binding.DocBinding;
import app.kotlin.ResultHelpers;
import com.velritec.pdf.ui.activity.MainActivity;
import com.velritec.pdf.ui.activity.PdfCreationActivity;
import com.velritec.pdf.ui.activity.ViewActivity;
import com.velritec.pdf.ui.fragment.CameraFragment;
import com.velritec.pdf.ui.fragment.DocFragment;
import com.priratra.globallibs.file.FileInfo;
import app.dialog2.LoadingDialog;
import app.service.RemoteTaskHandler;
import app.callback.FileExporter;
import host.ActivityHost;
import app.util.AppUtils;
import app.pdf.PdfExportViewModel;
import app.pdf.PictureViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionCoroutine extends I7.i implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the body in both invoke and m; values 0, 1 and 2 have their own branches and every
     * other value takes the DocFragment path.
     */
    public final int kind;
    /**
     * The screen the body acts on; its runtime type must match kind (0 PdfCreationActivity, 1
     * ViewActivity, 2 CameraFragment, otherwise DocFragment) or the cast in invoke or m throws
     * ClassCastException.
     */
    public final Object target;

    public ActionCoroutine(Object target, G7.d_2 completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case builds a new coroutine with the same kind rather than reusing this instance,
        // and every case returns Unit whatever m returns.
        switch(this.kind) {
            case 0: {
                G7.d_2 completion = (G7.d_2)value;
                ActionCoroutine coroutine = new ActionCoroutine((PdfCreationActivity)this.target, completion, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.m(unit);
                return unit;
            }
            case 1: {
                G7.d_2 completion = (G7.d_2)value;
                ActionCoroutine coroutine = new ActionCoroutine((ViewActivity)this.target, completion, 1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.m(unit);
                return unit;
            }
            case 2: {
                G7.d_2 completion = (G7.d_2)value;
                ActionCoroutine coroutine = new ActionCoroutine((CameraFragment)this.target, completion, 2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.m(unit);
                return unit;
            }
        }
        // Kinds other than 0, 1 and 2 reach this point and treat the target as a DocFragment,
        // creating the new instance with kind 3.
        G7.d_2 completion = (G7.d_2)value;
        ActionCoroutine coroutine = new ActionCoroutine(
                (DocFragment)this.target, completion, 3);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        switch(this.kind) {
            case 0: {
                ResultHelpers.n(result);
                int i = PdfCreationActivity.DEFAULT_STATE;
                final PdfCreationActivity activity = (PdfCreationActivity)this.target;
                // The loading dialog is shown before the status is read. Of the branches below,
                // only status 2 and unknown statuses dismiss it here; statuses 0, 1 and 3 hand off
                // to a task without dismissing it.
                LoadingDialog.show(activity);
                PdfExportViewModel pdfExportViewModel = activity.pdfCreationViewModel;
                if(pdfExportViewModel == null) {
                    Q7.i.h("pdfCreationViewModel");
                    throw null;
                }

                // Status 0 or 3 starts a new ExportTask, 1 starts WaitExportTask, 2 shares
                // outputFile at once, and any other value only closes the dialog; for example, a
                // status of 3 goes the same way as 0.
                switch(((Number)pdfExportViewModel.exportStatus.d0()).intValue()) {
                    case 0: 
                    case 3: {
                        Z7.v_2.i(androidx.lifecycle.U_2.e(activity), null, new ExportTask(activity, null), 3);
                        return kotlin.Unit.INSTANCE;
                    }
                    case 1: {
                        Z7.v_2.i(androidx.lifecycle.U_2.e(activity), null, new WaitExportTask(activity, null), 3);
                        return kotlin.Unit.INSTANCE;
                    }
                    case 2: {
                        LoadingDialog.postDismiss();
                        PdfExportViewModel viewModel = activity.pdfCreationViewModel;
                        if(viewModel == null) {
                            Q7.i.h("pdfCreationViewModel");
                            throw null;
                        }

                        AppUtils.shareFile(activity, viewModel.outputFile);
                        // secondaryInstance is created with 8 on first use and stored, so later
                        // shares reuse it; both paths then send user action 66004 through the
                        // static sendUserAction.
                        RemoteTaskHandler handler = RemoteTaskHandler.secondaryInstance;
                        if(handler == null) {
                            RemoteTaskHandler created = new RemoteTaskHandler(8);
                            RemoteTaskHandler.secondaryInstance = created;
                            created.getClass();
                            RemoteTaskHandler.sendUserAction(66004);
                            return kotlin.Unit.INSTANCE;
                        }

                        handler.getClass();
                        RemoteTaskHandler.sendUserAction(66004);
                        return kotlin.Unit.INSTANCE;
                    }
                    default: {
                        LoadingDialog.postDismiss();
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                ResultHelpers.n(result);
                final ViewActivity viewActivity = (ViewActivity)this.target;
                ArrayList fileList = viewActivity.fileList;
                DocBinding binding = viewActivity.binding;
                if(binding != null) {
                    // The list for the current pager position is looked up with D7.k_2.N; when
                    // that yields null nothing is exported, while a null binding ends with an
                    // exception below.
                    List uriList = (List)D7.k_2.N(((ViewPager2)binding.viewPager).getCurrentItem(), fileList);
                    if(uriList != null) {
                        DocBean docBean = viewActivity.docBean;
                        if(docBean == null) {
                            Q7.i.h("docBean");
                            throw null;
                        }

                        Collection collection = uriList;
                        // The capacity equals the list size because a List is always a Collection;
                        // each FileInfo contributes its fileUri, in list order.
                        ArrayList uris = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
                        for(Object item: collection) {
                            uris.add(((FileInfo)item).fileUri);
                        }

                        // The export name comes from docBean.name and the page URIs are passed as
                        // a Uri array.
                        FileExporter.export(viewActivity, docBean.name, ((Uri[])uris.toArray(new Uri[0])));
                        return kotlin.Unit.INSTANCE;
                    }

                    return kotlin.Unit.INSTANCE;
                }

                Q7.i.h("binding");
                throw null;
            }
            case 2: {
                ResultHelpers.n(result);
                PictureViewModel pictureViewModel = ((CameraFragment)this.target).ocrViewModel;
                if(pictureViewModel == null) {
                    Q7.i.h("ocrViewModel");
                    throw null;
                }

                // Passes 1 to countLiveData.j on the camera screen's view model; a null view model
                // throws instead.
                pictureViewModel.countLiveData.j(1);
                return kotlin.Unit.INSTANCE;
            }
        }
        ResultHelpers.n(result);
        // The host is cast to MainActivity, so a host of another type throws ClassCastException; a
        // null host skips the refresh.
        ActivityHost host = ((DocFragment)this.target).host;
        if(host != null) {
            ((MainActivity)host).refresh();
            return kotlin.Unit.INSTANCE;
        }

        return kotlin.Unit.INSTANCE;
    }
}
