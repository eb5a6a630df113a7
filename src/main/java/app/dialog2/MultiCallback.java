/*
 * Implements many unrelated callback interfaces in one class. kind picks the role an instance
 * plays, and target holds the object that role works on. Each method casts target to the type its
 * role expects and throws ClassCastException if called on an instance of another kind. The int
 * constructor builds target itself: an ArrayDeque by default, an 8-byte ByteBuffer for 13, a
 * ModelCache of 12 for 11, a quirk lookup for 22 and null for 20. The other constructors either
 * take target from the caller or fix kind at 10, 17 or 23.
 */
package app.dialog2;

import com.velritec.pdf.R;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.RemoteException;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.P3_2;
import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.k9_2;
import com.welbelio.ktlibs.ui.activity.FeedbackActivity;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.action.ActionCallback;
import app.action.TaskControl;
import app.actionmenu.ActionMenuHost;
import app.adutil.AdComponent;
import app.adutil.AdLog;
import app.buffer.PooledBuffer;
import app.cache.ModelCache;
import app.cachedloader.CachingLoader;
import app.coordinator.BehaviorLayoutParams;
import app.coordinator.InsetsCoordinatorLayout;
import app.feature.FeatureSource;
import app.handler.ConfirmTarget;
import app.holder.Holder;
import app.inject.InstanceProvider;
import app.insets.InsetsImpl;
import app.insets.InsetsListener;
import app.insets.ViewInsetsSupport;
import app.insets.WindowInsetsData;
import app.loader.AssetFetcherFactory;
import app.loader.AssetResourceLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.LocalUriLoader;
import app.loader.UriFetcherFactory;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.SubMenuModel;
import app.option.CacheKeyUpdater;
import app.quirks.QuirkLookup;
import app.request.RequestContext;
import app.result.DownloadCallback;
import app.shape.AdjustedCornerValue;
import app.shape.CornerValue;
import app.shape.RelativeCornerValue;
import app.shape.ShapeHost;
import app.source.Source;
import app.source.SourcePool;
import app.store.DataStore;
import app.storeclient.StoreClient;
import app.wrap.WrappedValue;

public final class MultiCallback implements ActionCallback, SourceOpener, InsetsListener, P3_2, MenuCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, CacheKeyUpdater, DownloadCallback, InstanceProvider, TaskControl {
    /**
     * Only onConfirm, onCancel, build and toString read this. Every other method assumes target
     * already has the type it needs.
     */
    public final int kind;
    /**
     * The object the current role acts on. Its type depends on kind and on which constructor built
     * the instance.
     */
    public Object target;

    public MultiCallback(int n) {
        this.kind = n;
        Object o = null;
        switch (n) {
            // Although it comes first in the switch, default still applies only to values without
            // their own case. The queue it creates backs acquireBuffer and releaseBuffer.
            default: {
                o = new ArrayDeque<>();
                break;
            }
            case 22:
                o = (ExtraSupportedSurfaceCombinationsQuirk)QuirkLookup.INSTANCE.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 20:
                break;
            case 13:
                o = ByteBuffer.allocate(8);
                break;
            case 11:
                o = new ModelCache(12);
        }
        this.target = o;
    }

    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout)this.target;
        // Insets equal to the stored ones change nothing and skip the relayout.
        if (!Objects.equals(coordinatorLayout.z0_3, insets)) {
            coordinatorLayout.z0_3 = insets;
            // A positive top inset sets A0. The layout skips drawing only when there is no top
            // inset and no background.
            boolean bl = insets.topInset() > 0;
            coordinatorLayout.A0 = bl;
            coordinatorLayout.setWillNotDraw(bl ^ true && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int n = coordinatorLayout.getChildCount();
                for (int i = 0; i < n; ++i) {
                    view = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewStates = ViewInsetsSupport.viewStates;
                    if (!view.getFitsSystemWindows() || ((BehaviorLayoutParams)view.getLayoutParams()).behavior == null || !impl.isConsumed()) continue;
                    break;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onConfirm() {
        // Kind 1 wraps a plain callback and forwards the answer to it.
        if (this.kind == 1) {
            ((ActionCallback)this.target).onConfirm();
            return;
        }
        // Any other kind treats target as a ConfirmDialogFragment and forwards to whatever
        // listener it holds at that moment, doing nothing when none is set.
        ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment)this.target;
        ActionCallback actionCallback = confirmDialogFragment.listener;
        if (actionCallback != null) {
            actionCallback.onConfirm();
        }
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean bl) {
        // Closing a submenu also closes its root menu before the host's callback hears of the
        // close.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback menuCallback = ((ActionMenuHost)this.target).menuCallback;
        if (menuCallback != null) {
            menuCallback.onMenuClosed(menu, bl);
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The Boolean result is not used. Any success shows the submitted message and finishes the
        // FeedbackActivity.
        object = (Boolean)object;
        Activity feedbackActivity = (FeedbackActivity)this.target;
        app.util.AppHelpers.s(R.string.feedback_submitted, null);
        feedbackActivity.finish();
    }

    @Override
    public void proceed() {
        ((ConfirmTarget)this.target).handleConfirm();
    }

    @Override
    public void cancel() {
    }

    public CornerValue wrapDecoder(CornerValue cornerValue) {
        if (cornerValue instanceof RelativeCornerValue) {
            return cornerValue;
        }
        // Relative values pass through unchanged. Other values are wrapped with the negated stroke
        // inset, so a stroke inset of 2 gives an adjustment of -2.
        return new AdjustedCornerValue(-((ShapeHost)this.target).strokeInset(), cornerValue);
    }

    @Override
    public void update(byte[] byArray, Object object, MessageDigest messageDigest) {
        // The key bytes are digested first, then the Long as 8 big-endian bytes written into the
        // shared buffer. The lock stops another thread from overwriting the buffer between putLong
        // and the digest.
        Long l = (Long)object;
        messageDigest.update(byArray);
        object = (ByteBuffer)this.target;
        synchronized (object) {
            ((Buffer)object).position(0);
            byArray = ((ByteBuffer)object).putLong(l).array();
            messageDigest.update(byArray);
            return;
        }
    }

    /**
     * Failure closes the FeedbackActivity without the message shown on success.
     */
    @Override
    public void onFailure(Object object) {
        ((FeedbackActivity)this.target).finish();
    }

    @Override
    public void g(Q3_2 q3_2) {
        ((fe)this.target).b(q3_2);
    }

    @Override
    public Object get() {
        // Each call wraps the DataStore held by the Holder in a new StoreClient.
        DataStore store = (DataStore)((Holder)this.target).value;
        return new StoreClient(store);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<Object> buildUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.target, uri, 0);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher<Object> buildAssetFetcher(AssetManager assetManager, String string2) {
        return new com.bumptech.glide.load.data.k_2(assetManager, string2, 0);
    }

    /**
     * Polls the pool under the queue's lock and creates a new buffer outside the lock when the
     * pool is empty.
     */
    public PooledBuffer acquireBuffer() {
        PooledBuffer buffer;
        ArrayDeque arrayDeque = (ArrayDeque)this.target;
        synchronized (arrayDeque) {
            buffer = (PooledBuffer)((ArrayDeque)this.target).poll();
        }
        if (buffer == null) {
            buffer = new PooledBuffer();
        }
        return buffer;
    }

    @Override
    public Source open(String string2) {
        // The name argument is ignored; the pool's first source is returned for every name.
        return ((SourcePool)this.target).sourceAt(0);
    }

    /**
     * A buffer offered while 10 are already pooled is dropped rather than kept.
     */
    public void releaseBuffer(PooledBuffer buffer) {
        ArrayDeque arrayDeque = (ArrayDeque)this.target;
        synchronized (arrayDeque) {
            // keep at most 10 buffers for reuse
            if (((ArrayDeque)this.target).size() < 10) {
                ((ArrayDeque)this.target).offer(buffer);
            }
            return;
        }
    }

    public void setMediaViewScaleType(ImageView.ScaleType scaleType) {
        k9_2 k9_22 = ((NativeAdView)this.target).n0;
        // Nothing happens without a delegate or a scale type. A RemoteException from the delegate
        // is logged, not thrown.
        if (k9_22 != null && scaleType != null) {
            try {
                k9_22.o3(new WrappedValue(scaleType));
                return;
            }
            catch (RemoteException remoteException) {
                AdLog.warn("Unable to call setMediaViewImageScaleType on delegate", remoteException);
                return;
            }
        }
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kind 7 builds an asset loader from target's AssetManager, with this as fetcher factory.
        // Kind 8 wraps the registry's Uri-to-InputStream loader with target's Resources. Kind 9
        // builds a LocalUriLoader that uses this. Every other kind gets a CachingLoader over
        // target's ModelCache.
        switch (this.kind) {
            case 7:
                {
                    AssetManager manager = (AssetManager)this.target;
                    return new AssetResourceLoader(0, manager, this);
                }
            case 8:
                {
                    Loader loader = registry.loaderFor(Uri.class, InputStream.class);
                    Resources resources = (Resources)this.target;
                    return new AssetResourceLoader(resources, loader);
                }
            case 9:
                return new LocalUriLoader(this);
            default:
                return new CachingLoader((ModelCache)this.target);
        }
    }

    @Override
    public void onCancel() {
        if (this.kind == 1) {
            ((ActionCallback)this.target).onCancel();
            return;
        }
        ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment)this.target;
        ActionCallback actionCallback = confirmDialogFragment.listener;
        if (actionCallback != null) {
            actionCallback.onCancel();
        }
    }

    @Override
    public String toString() {
        if (this.kind != 20) {
            return super.toString();
        }
        // Kind 20 reports the length of its int array, so an array of 3 prints
        // FeatureTable[lookupListIndiciesCount=3].
        return String.format("FeatureTable[lookupListIndiciesCount=%d]", ((int[])this.target).length);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionMenuHost host = (ActionMenuHost)this.target;
        // The host's own menu is not treated as a submenu and returns false without asking the
        // callback.
        if (menu == host.menu) {
            return false;
        }
        ((SubMenuModel)menu).menuItem.getClass();
        host.getClass();
        MenuCallback menuCallback = host.menuCallback;
        if (menuCallback != null) {
            return menuCallback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Takes target as given. The caller must pass an object of the type that the chosen kind's
     * methods cast to.
     */
    public MultiCallback(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    /**
     * The request context is not stored; only the ad component becomes target.
     */
    public MultiCallback(RequestContext requestContext, AdComponent component) {
        this.kind = 10;
        this.target = component;
    }

    /**
     * The source is not stored; target starts as a counter at 0.
     */
    public MultiCallback(FeatureSource source) {
        this.kind = 17;
        this.target = new AtomicInteger(0);
    }

    /**
     * target holds a GestureDetector built with a null handler argument.
     */
    public MultiCallback(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 23;
        this.target = new GestureDetector(context, listener, null);
    }
}
