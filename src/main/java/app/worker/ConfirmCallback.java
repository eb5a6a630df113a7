package app.worker;

import app.ads.AdCallback;
import app.callbacks.ActionCallback;
import app.result.ResultCallback;
import app.service.AppSettings;
import app.tasks.Task;
import app.tasks.TaskContinuation;
import billing.BillingManager;
import a6.EventHub;
import logging.AppLog;
import requests.RequestBuilder;
import ui.insets.LifecycleActionObserver;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velritec.pdf.App;

import java.util.Arrays;
import java.util.List;

/**
 * One callback class for many owners; kind picks the role and target is what it acts on.
 */
public final class ConfirmCallback implements AdCallback, ActionCallback, ResultCallback, TaskContinuation,
        TabLayoutMediator.TabConfigurationStrategy, app.futures.AsyncFunction,
        androidx.activity.result.ActivityResultCallback<Object>,
        com.velritec.pdf.ui.widget.CropView.CropPointsListener,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each interface method assumes the kind it serves; a callback made with another kind fails a
     * cast on target.
     */
    public final int kind;
    public final Object target;
    /** Kind 24: the platform handle a start-up answer goes to. */
    public Object handle;

    /**
     * target is cast to the type its kind needs only when a callback method runs, so a mismatch
     * shows up late.
     */
    public ConfirmCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs the callback's action with no value. */
    public final void execute() {
        // Same as onDone(null), so only kinds 5, 17 and 29 accept it; other kinds throw.
        onDone(null);
    }

    public final void onDone(Object value) {
        switch (this.kind) {
            case 5: {
                // The e-mail login's consent prompt was accepted: the box is ticked and the login goes on.
                app.dialog.EmailLoginDialog dialog = (app.dialog.EmailLoginDialog) this.target;
                dialog.getPrivacyConfirmVM().premiumStatus.j(Boolean.TRUE);
                dialog.loginWithEmail();
                return;
            }
            case 17: {
                // The app-open ad is over: whatever waited for it runs now.
                App application = (App) ((LifecycleActionObserver) this.target).owner;
                application.runOpenAdListener();
                return;
            }
            case 29: {
                // The user holds one of the premium products: everyone listening for event 103
                // reads the premium state again.
                RequestBuilder requestBuilder = (RequestBuilder) this.target;
                AppLog.log(null, "premium purchase found, products " + Arrays.toString(requestBuilder.productIds)
                        + " premium=" + BillingManager.getInstance().isPremium());
                EventHub.getInstance().post(103);
                return;
            }
            default:
                // Kinds meant only for the other interface methods land here if called plainly;
                // the message names the kind.
                throw new IllegalStateException("ConfirmCallback kind " + this.kind + " takes no plain call");
        }
    }

    @Override // app.ads.AdCallback
    public final void onComplete() {
        // Routed through onDone, so the kind decides what finishing means.
        onDone(null);
    }

    @Override // app.callbacks.ActionCallback
    public final void onConfirm() {
        onDone(null);
    }

    @Override // app.callbacks.ActionCallback
    public final void onCancel() {
        // Cancelling only logs; no kind acts on it.
        AppLog.log(null, "ConfirmCallback " + this.kind + " cancelled");
    }

    @Override // app.result.ResultCallback
    public final void onResult(Object value) {
        // The value is passed on, but none of kinds 5, 17 and 29 reads it.
        onDone(value);
    }

    /**
     * position must be within the target list, or get throws IndexOutOfBoundsException.
     */
    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind 6: the tab shows the page title at the same position.
        tab.setText((String) ((List) this.target).get(position));
    }

    @Override // com.velritec.pdf.ui.widget.CropView.CropPointsListener
    public final void onCropPointsChanged(android.graphics.Point[] points) {
        // kind 9: the crop the user set is kept on the picture being edited.
        com.velritec.pdf.ui.fragment.SingleCropFragment fragment = (com.velritec.pdf.ui.fragment.SingleCropFragment) this.target;
        // Without a picture being edited the new points are dropped.
        if (fragment.picture != null) {
            // A null point array clears the crop; otherwise the list is a fixed-size view over the
            // array.
            fragment.picture.setCropPoints(points == null ? null : Arrays.asList(points));
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // kind 7: pulling the document list down scans the document folder again; the list
        // observer shows the result.
        app.crop.DocListFragment fragment = (app.crop.DocListFragment) this.target;
        // The model and binding may be null once the view is gone; each step is then skipped.
        if (fragment.docViewModel != null) {
            fragment.docViewModel.loadFiles();
        }
        // The spinner stops right away, without waiting for the scan to finish.
        if (fragment.binding != null) {
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) fragment.binding.n0).setRefreshing(false);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // kind 8: the pictures picked for the picture list join the shared picture model. The
        // capture screen answers 1 with its "uris" (OcrActivity.setResultUris).
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        android.content.Intent data = activityResult.getData();
        // Only result code 1 with data is used; a cancel or any other code adds nothing.
        if (activityResult.getResultCode() != 1 || data == null) {
            return;
        }
        java.util.ArrayList<android.net.Uri> uris = data.getParcelableArrayListExtra("uris");
        if (uris == null) {
            return;
        }
        com.velritec.pdf.ui.fragment.PictureListFragmentV2 fragment = (com.velritec.pdf.ui.fragment.PictureListFragmentV2) this.target;
        app.pdf.PictureViewModel model = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity())
                .get(app.pdf.PictureViewModel.class);
        // The size before adding marks where the new pictures start, e.g. 3 listed plus 2 picked
        // gives subList(3, 5).
        int before = model.pictures.size();
        model.addPictures(app.pdf.PictureViewModel.isSmartModeEnabled(), uris.toArray(new android.net.Uri[0]));
        // The added pictures go to processing as the listed ones did.
        java.util.ArrayList added = new java.util.ArrayList<>(model.pictures.subList(before, model.pictures.size()));
        // added is a copy of the sublist, so later changes to the picture list leave this batch
        // alone.
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> block =
                (scope, continuation) -> app.crop.ProcessPicturesTaskKt.processPictures(fragment, added, continuation);
        Z7.v_2.i(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, block, 3);
    }

    @Override // app.futures.AsyncFunction
    public final app.concurrent.ListenableFuture apply(Object input) {
        // kind 25: the next step of the camera start-up chain gives the future to wait for;
        // kind 26 maps the started camera stack to the value itself.
        Object next = ((app.store.ExecutorTask) this.target).apply(input);
        // Kind 26 wraps the value in a finished future; any other kind expects target to return a
        // future and casts it.
        return this.kind == 26 ? app.futures.Futures.immediateFuture(next) : (app.concurrent.ListenableFuture) next;
    }

    @Override // app.tasks.TaskContinuation
    public final Task then(Object finished) {
        switch (this.kind) {
            case 27:
                try {
                    return (Task) ((AppSettings) this.target).call();
                } catch (Exception e) {
                    // then cannot declare checked exceptions, so a failure from call is rethrown
                    // unchecked with its cause kept.
                    throw new IllegalStateException(e);
                }
            // Other kinds treat target as a Runnable and return no follow-up task.
            default:
                ((Runnable) this.target).run();
                return null;
        }
    }
}
