/*
 * Runs one small deferred action chosen by kind, using an int argument and a delegate whose type
 * depends on the kind. The actions are: a message followed by a null result, opening a page at a
 * built URL, showing a toast, passing a state to a controller or listener, closing the surfaces of
 * capture sessions, or setting a side sheet's state. The two constructors fill the same fields and
 * differ only in parameter order.
 */
package app.callbacks;

import com.velritec.pdf.R;
import app.capture.CaptureSessionBase;

import app.core.AppContext;

import logging.AppLog;
import app.result.ResultCallback;

import app.support.StateListener;
import app.support.SurfaceHandle;

import app.util.ActivityUtil;

import app.widget.StateController;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DelayedTask implements Runnable {
    public final int arg;
    public final Object delegate;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, arg goes to AppHelpers.r before the callback receives a null result.
                app.util.AppHelpers.r(this.arg);
                ((ResultCallback) this.delegate).onResult(null);
                return;
            case 1: {
                String baseUrl = AppContext.baseUrl;
                // arg is passed into the URL builder together with the base URL, and the built URL
                // is logged before the page opens.
                String url = ActivityUtil.buildUrl(this.arg, baseUrl);
                AppLog.d(null, url);
                PageOpener.getInstance().open((Activity) this.delegate, url, R.string.usage_instructions);
                return;
            }
            case 2:
                (app.util.AppHelpers.b = Toast.makeText(AppContext.context, (String) this.delegate, this.arg)).show();
                return;
            case 3:
                ((StateController) this.delegate).applyState(this.arg);
                return;
            case 4:
                ((StateListener) this.delegate).onState(this.arg);
                return;
            case 5: {
                AbstractCollection collection = (LinkedHashSet) this.delegate;
                // For kind 5, the delegate is a set of capture sessions and arg is an error code;
                // only code 5 closes surfaces.
                int error = this.arg;
                for (CaptureSessionBase session : (AbstractCollection<CaptureSessionBase>) collection) {
                    if (error == 5) {
                        Object lock = session.lock;
                        // The active check and the closing happen under the session's own lock, so
                        // the active flag and the surface list are read together.
                        synchronized (lock) {
                            if (session.isActive() && session.surfaces != null) {
                                session.log("Close DeferrableSurfaces for CameraDevice error.");
                                for (SurfaceHandle surface : (ArrayList<SurfaceHandle>) session.surfaces) {
                                    surface.close();
                                }
                            }
                            continue;
                        }
                    }
                    session.getClass();
                }
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.delegate;
                // Settles the sheet into the state; the behavior does nothing while it has no view.
                behavior.setState(this.arg);
                return;
            }
        }
    }

    public DelayedTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.delegate = obj;
        this.arg = i;
    }

    /**
     * Fills the same fields as the other constructor, but takes the int argument first.
     */
    public DelayedTask(int i, Object obj, int i2) {
        this.kind = i2;
        this.arg = i;
        this.delegate = obj;
    }
}
