/*
 * Packs many unrelated callback roles into one class: kind records which role an instance plays,
 * and target holds the object that role acts on. Constructors set both together; the kind-only
 * constructor builds a default target per kind, and the typed constructors fix kinds 12, 14 and
 * 17. Each interface method casts target to the type it expects, so an instance works only for the
 * methods that match its target, and a wrong pairing fails with ClassCastException. Only onResult
 * and build branch on kind.
 */
package listeners;

import com.velritec.pdf.R;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuViews;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.k9_2;
import com.priratra.globallibs.ui.activities.ComplaintActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import T6.FileChooserHandler;
import adsutil.AdLogger;
import app.loader.AssetFetcherFactory;
import app.loader.AssetResourceLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.UriFetcherFactory;
import app.result.ResultCallback;
import appcore.AppHandle;
import callbacks.HandlerCallback;
import capture.SessionWrapper;
import checks.NullCheck;
import config.AppConfig;
import confirm.ConfirmCallback;
import confirm.ConfirmHost;
import factory.ComponentFactory;
import functions.ValueConsumer;
import futures.FailureCallback;
import loaders.PassThroughLoader;
import logs.Logger;
import lookup.NameLookup;
import menu.MenuCallback;
import menu.MenuModel;
import options.KeyUpdater;
import provider.LazyValue;
import provider.ValueProvider;
import registry.Registry;
import registry.RegistryEntry;
import session.SessionController;
import session.StateUtil;
import support.MultiRunnable;

public final class MultiTypeCallback implements ConfirmCallback, ResultCallback, MenuCallback, LoaderFactory,
        AssetFetcherFactory, UriFetcherFactory, KeyUpdater, NameLookup, ValueProvider, FailureCallback, ValueConsumer {

    public final int kind;
    public Object target;
    public static MultiTypeCallback instance;

    public MultiTypeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8 gets a four-byte buffer that update reuses to hash an int, and kind 16 leaves target
     * null. Kind 18 gets a fresh lock object and constructs a main-looper Handler with a
     * HandlerCallback of kind 1. Every other kind gets an empty insertion-ordered LinkedHashMap.
     */
    public MultiTypeCallback(int k) {
        this.kind = k;
        switch (k) {
            case 8:
                this.target = ByteBuffer.allocate(4);
                break;
            case 16:
                break;
            case 18:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
                break;
            default:
                this.target = new LinkedHashMap<>();
        }
    }

    public MultiTypeCallback(ConstraintLayout constraintLayout, Button button) {
        this.kind = 14;
        this.target = button;
    }

    public MultiTypeCallback(AppConfig appConfig) {
        this.kind = 17;
        this.target = (CaptureSessionOnClosedNotCalledQuirk) appConfig.getQuirk(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Kind 12 wraps the capture session by API level: from API 28 a SessionWrapper with a null
     * second argument, and below that a FileChooserHandler whose MultiRunnable of kind 19 carries
     * the given handler.
     */
    public MultiTypeCallback(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 12;
        if (Build.VERSION.SDK_INT >= 28) {
            this.target = new SessionWrapper(cameraCaptureSession, null);
        } else {
            this.target = new FileChooserHandler(cameraCaptureSession, new MultiRunnable(19, handler));
        }
    }

    /**
     * Entering and leaving the monitor on target blocks until any thread holding that lock, such
     * as one inside update, releases it; target must be non-null, which rules out kind 16.
     */
    public void awaitLock() {
        synchronized (this.target) {
            return;
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            // Kind 0 is the complaint-submission success path; every other kind ignores the
            // result.
            case 0:
                ComplaintActivity complaintActivity = (ComplaintActivity) this.target;
                app.util.AppHelpers.r(R.string.complaint_submitted);
                complaintActivity.finish();
                break;
            default:
        }
    }

    /**
     * Both confirm and cancel forward to the ConfirmHost target without checking kind.
     */
    @Override
    public void confirm() {
        ((ConfirmHost) this.target).onConfirm();
    }

    @Override
    public void cancel() {
        ((ConfirmHost) this.target).onCancel();
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Returns true only when the action menu view has an item click listener and either the
        // toolbar's menu host helper or the toolbar's own listener handles the item. The host
        // helper is asked first and takes precedence.
        ActionMenuView.OnMenuItemClickListener listener = MenuViews.itemClickListener((ActionMenuView) this.target);
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ActionMenuView) this.target).getParent();
            boolean handled;
            if (MenuViews.menuHostHelper(toolbar).onMenuItemSelected(menuItem)) {
                handled = true;
            } else {
                Toolbar.OnMenuItemClickListener toolbarListener = MenuViews.itemClickListener(toolbar);
                handled = toolbarListener != null
                        ? toolbarListener.onMenuItemClick(menuItem)
                        : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        // A null Integer adds nothing to the digest, not even the key bytes.
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The shared four-byte buffer is rewound and written under its own lock, so two concurrent
        // callers cannot interleave their writes. ByteBuffer defaults to big-endian, so 258 is fed
        // to the digest as 00 00 01 02 after the key bytes.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) ((ByteBuffer) this.target)).position(0);
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    @Override
    public void accept(Object obj) {
        app.util.AppHelpers.t(obj);
    }

    public void resetMediaContent() {
        k9_2 delegate = ((NativeAdView) this.target).n0;
        // With no delegate nothing happens; a RemoteException from the delegate call is logged
        // through AdLogger and not rethrown.
        if (delegate != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.O2(null);
                return;
            } catch (RemoteException e) {
                AdLogger.error("Unable to call setMediaContent on delegate", e);
                return;
            }
        }
    }

    @Override
    public Object get() {
        // Resolves the lazily held app handle and fails through NullCheck, naming firebaseApp,
        // when it is null. Then it calls ComponentFactory.create on every get, with nothing cached
        // here.
        AppHandle firebaseApp = (AppHandle) ((LazyValue) this.target).get();
        NullCheck.notNull("firebaseApp", firebaseApp);
        ComponentFactory factory = ComponentFactory.INSTANCE;
        return ComponentFactory.create(firebaseApp);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<Object> buildUriFetcher(Uri uri) {
        // The URI fetcher reads through the ContentResolver target, while the asset fetcher below
        // uses the asset manager passed in rather than target.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<Object> buildAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public RegistryEntry lookup(String str) {
        return ((Registry) this.target).find(str);
    }

    @Override
    public void onMenuModeChange(MenuModel menuModel) {
        // Forwards menu mode changes to the action menu view's MenuBuilder callback when one is
        // set; otherwise the change is dropped.
        MenuBuilder.Callback callback = MenuViews.menuBuilderCallback((ActionMenuView) this.target);
        if (callback != null) {
            callback.onMenuModeChange((MenuBuilder) menuModel);
        }
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kind 5 builds an AssetResourceLoader over the AssetManager target and passes this
        // instance along; every other kind returns a PassThroughLoader wrapping this instance.
        switch (this.kind) {
            case 5:
                return new AssetResourceLoader(0, (AssetManager) this.target, this);
            default:
                return new PassThroughLoader(this);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Under the controller's lock the opener is stopped first, whatever the state. Only states
        // with ordinals 3, 5 or 6 continue: a CancellationException is then ignored, and any other
        // failure is logged with the state name and the session is closed through finishClose.
        synchronized (((SessionController) this.target).lock) {
            ((SessionController) this.target).opener.stop();
            int stateIndex = StateUtil.ordinalOf(((SessionController) this.target).state);
            if (!(stateIndex == 3 || stateIndex == 5 || stateIndex == 6)) {
                return;
            }
            if (!(th instanceof CancellationException)) {
                Logger.error("CaptureSession", "Opening session with fail ".concat(StateUtil.nameOf(((SessionController) this.target).state)), th);
                ((SessionController) this.target).finishClose();
            }
        }
    }
}
