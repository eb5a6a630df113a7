/*
 * Serves as one object type with many roles, chosen by an integer tag or by which interface method
 * is called. The static instances with tags 0 to 9 each read a different flag value through
 * resolveFlag, and the lazily created shared instance with tag 27 backs the consent dialog. Other
 * methods log profile-installer results, trim stack traces, supply a clock and load images through
 * Glide for a picture picker. The static helpers build VIEW intents from overlay data and launch
 * them, reporting the outcome to optional listeners. The only mutable shared state is sInstance.
 */
package app.core;

import com.velritec.pdf.R;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.V7_2;
import com.google.android.gms.internal.ads.Z7_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.Z1_2;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import app.callback.ResultCallback;
import app.render.ItemClickHandler;
import app.ui.DialogOptionListener;
import app.worker.ViewClickHandler;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class AppDispatcher implements PrivacyConfirmDialog, s6.l_2, Z2.a_2, a5.d_2, b5.a_2, ImageEngine, N2.d_2, j1.c_2 {
    /**
     * Created with tag 27 on the first showDialog call and reused on later calls.
     */
    public static AppDispatcher sInstance;
    /**
     * Tags 0 to 8 match the explicit cases in resolveFlag, and tag 9 falls through to its default
     * branch.
     */
    public static final AppDispatcher boolFlagA = new AppDispatcher(0);
    public static final AppDispatcher boolFlagB = new AppDispatcher(1);
    public static final AppDispatcher boolFlagC = new AppDispatcher(2);
    public static final AppDispatcher boolFlagJ = new AppDispatcher(3);
    public static final AppDispatcher boolFlagD = new AppDispatcher(4);
    public static final AppDispatcher boolFlagE = new AppDispatcher(5);
    public static final AppDispatcher boolFlagF = new AppDispatcher(6);
    public static final AppDispatcher intFlag = new AppDispatcher(7);
    public static final AppDispatcher boolFlagH = new AppDispatcher(8);
    public static final AppDispatcher boolFlagI = new AppDispatcher(9);
    /**
     * Only resolveFlag and the constructors read or set this, and the other methods behave the
     * same for every tag.
     */
    public final int tag;

    public AppDispatcher(int i) {
        this.tag = i;
    }

    /**
     * Wires the cancel, confirm, privacy and terms views to handlers that all share one
     * RequestResultCallback of kind 6 wrapping the caller's callback, then shows the dialog.
     */
    public static void showDialog(final androidx.fragment.app.FragmentActivity activity, final listener.ResponseListener callback) {
        if (sInstance == null) {
            sInstance = new AppDispatcher(27);
        }
        final AppDispatcher dispatcher = sInstance;
        app.callbacks.RequestResultCallback listener = new app.callbacks.RequestResultCallback(6, callback);
        dispatcher.getClass();
        final View decorView = LayoutInflater.from(activity).inflate(R.layout.dialog_consent_login, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(decorView);
        // The dialog is built before the listeners are attached so that the cancel and confirm
        // handlers can be given a reference to it.
        AlertDialog dialog = builder.create();

        (decorView.findViewById(R.id.btn_access_cancel)).setOnClickListener(new ViewClickHandler(dialog, listener));
        decorView.findViewById(R.id.btn_access_confirm).setOnClickListener(new ItemClickHandler(4, dialog, listener));
        decorView.findViewById(R.id.consent_privacy).setOnClickListener(new DialogOptionListener(listener, activity, 1));
        decorView.findViewById(R.id.consent_terms).setOnClickListener(new DialogOptionListener(listener, activity, 2));

        dialog.show();
    }

    /**
     * Ignores the provider and returns fixed settings whose first value is one hour ahead, because
     * 3600 * 1000 = 3,600,000 ms is added to the current time.
     */
    public static a5.c_2 buildDefaultConfig(S4.z provider) {
        return new a5.c_2(System.currentTimeMillis() + ((long) (3600 * 1000)), new E1.m_2(8, 3), new a5.b_2(true, false, false), 10.0d, 1.2d, 60);
    }

    /**
     * useHandler picks between two paths: H reports an int code, and the call returns true only
     * for code 5, while the other path returns whether starting the intent threw
     * ActivityNotFoundException.
     */
    public static final boolean launchIntent(Context context, Intent intent, k3.b_2 launchListener, k3.l_2 resultListener, boolean useHandler, Ul ul, String str) {
        if (useHandler) {
            int result;
            try {
                // launchListener is notified only when H returns without throwing.
                result = h3.j_2.C.c.H(context, intent.getData());
                if (launchListener != null) {
                    launchListener.i();
                }
            } catch (ActivityNotFoundException e) {
                m3.j_2.h(e.getMessage());
                // A missing activity is mapped to code 6, so the method returns false and
                // resultListener still receives a code.
                result = 6;
            }
            if (resultListener != null) {
                resultListener.e(result);
            }
            return result == 5;
        } else {
            try {
                String uri = intent.toURI();
                String valueOf = String.valueOf(uri);
                // The capacity adds 21 because "Launching an intent: " is 21 characters long.
                l3.E_2.m(new StringBuilder(valueOf.length() + 21).append("Launching an intent: ").append(valueOf).toString());
                V7_2 flag = Z7_2.Id;
                // The Id flag chooses v, which also gets ul and str, over the plain s call.
                if (((Boolean) i3.s_2.e.c.a(flag)).booleanValue()) {
                    h3.j_2.C.c.v(context, intent, ul, str);
                } else {
                    h3.j_2.C.c.s(context, intent);
                }
                if (launchListener != null) {
                    launchListener.i();
                }
                if (resultListener != null) {
                    resultListener.U(true);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                m3.j_2.h(e.getMessage());
                if (resultListener != null) {
                    resultListener.U(false);
                }
                return false;
            }
        }
    }

    /**
     * Uses a prebuilt intent when one is present; otherwise it assembles a VIEW intent from the
     * URL, optional MIME type, package, "pkg/Cls" component and decimal flags, and fails early
     * with false on a missing URL or a bad component.
     */
    public static final boolean launchOverlayIntent(Context context, k3.d_2 intentInfo, k3.b_2 launchListener, k3.l_2 resultListener, Ul ul, String str) {
        if (intentInfo == null) {
            m3.j_2.h("No intent data for launcher overlay.");
            return false;
        }
        Z7_2.a(context);
        Intent intent = intentInfo.q0;
        if (intent != null) {
            return launchIntent(context, intent, launchListener, resultListener, intentInfo.s0, ul, str);
        }
        Intent intent2 = new Intent();
        // Without a URL there is nothing to view, so no intent is built.
        if (TextUtils.isEmpty(intentInfo.Y)) {
            m3.j_2.h("Open GMSG did not contain a URL.");
            return false;
        }
        // One of the two setters is chosen because setData alone would clear any type.
        if (TextUtils.isEmpty(intentInfo.Z)) {
            intent2.setData(Uri.parse(intentInfo.Y));
        } else {
            intent2.setDataAndType(Uri.parse(intentInfo.Y), intentInfo.Z);
        }
        intent2.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(intentInfo.m0)) {
            intent2.setPackage(intentInfo.m0);
        }
        if (!TextUtils.isEmpty(intentInfo.n0)) {
            // Limit 2 splits only at the first slash, so "pkg/a/B" gives package "pkg" and class
            // "a/B"; a value without a slash yields one element and is rejected.
            String[] split = intentInfo.n0.split("/", 2);
            if (split.length < 2) {
                String valueOf = String.valueOf(intentInfo.n0);
                m3.j_2.h(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String str2 = intentInfo.o0;
        if (!TextUtils.isEmpty(str2)) {
            // Unparseable flags are logged and i stays 0, so addFlags adds nothing.
            int i = 0;
            try {
                i = Integer.parseInt(str2);
            } catch (NumberFormatException e) {
                m3.j_2.h("Could not parse intent flags.");
            }
            intent2.addFlags(i);
        }
        V7_2 flag = Z7_2.R4;
        i3.s_2 config = i3.s_2.e;
        // Q4 is checked only when R4 is false, so at most one of the two adjustments is applied.
        if (((Boolean) config.c.a(flag)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) config.c.a(Z7_2.Q4)).booleanValue()) {
            h3.j_2.C.c.J(context, intent2);
        }
        // s0 from the overlay data decides which launchIntent path is taken.
        return launchIntent(context, intent2, launchListener, resultListener, intentInfo.s0, ul, str);
    }

    /** Walks the Bresenham line between the two points. */
    public AppDispatcher(final Point start, final Point end, final float[] startAngles, final float[] endAngles) {
        // Tag 24 is fixed for this constructor; the path is computed here and not kept on the
        // instance.
        this.tag = 24;
        startAngles.clone();
        endAngles.clone();
        int px = start.x;
        int py = start.y;
        final int ex = end.x;
        final int ey = end.y;
        final HashSet<Point> points = new HashSet<>(3);
        final int dx = Math.abs(ex - px);
        final int dy = Math.abs(ey - py);
        int sign2 = -1;
        final int sign1 = px < ex ? 1 : -1;
        if (py < ey) {
            sign2 = 1;
        }
        // err tracks the gap between the ideal line and the current cell. For (0,0) to (3,1),
        // dx=3, dy=1 and err=2, and the loop visits (0,0), (1,0), (2,1), (3,1).
        int err = dx - dy;
        // Exits only on the exact end point; each step moves toward it on at least one axis, so
        // the loop terminates, and equal start and end add a single point.
        while (true) {
            points.add(new Point(px, py));
            if (px == ex && py == ey) {
                return;
            }
            final int e2 = err * 2;
            if (e2 > -dy) {
                err -= dy;
                px += sign1;
            }
            // Both branches may run in one step, which gives a diagonal move.
            if (e2 < dx) {
                err += dx;
                py += sign2;
            }
        }
    }

    @Override
    public Object resolveFlag() {
        // Each case reads a static value and returns it boxed; tag 7 yields an Integer, the other
        // tags a Boolean.
        switch (this.tag) {
            case 0: {
                List flags = FlagRegistry.flags;
                b4_2 flagSource = (b4_2) a4_2.Y.X.X;
                return (Boolean) c4_2.a.b();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                O3_2.Y.get();
                return (Boolean) Q3_2.f.b();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                O3_2.Y.get();
                return (Boolean) Q3_2.a.b();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                O3_2.Y.get();
                return (Boolean) Q3_2.g.b();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                O3_2.Y.get();
                return (Boolean) Q3_2.e.b();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                l3_2 flagSource = (l3_2) k3_2.Y.X.X;
                return (Boolean) m3_2.a.b();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                O3_2.Y.get();
                return (Boolean) Q3_2.d.b();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                b3_2.Y.get();
                // The long-to-int cast keeps only the low 32 bits, so 4294967297 becomes 1.
                return (int) ((long) ((Long) d3_2.n0.b()));
            }
            case 8: {
                D3_2 flagSource = (D3_2) C3_2.Y.X.X;
                return new Boolean(((Boolean) E3_2.a.b()).booleanValue());
            }
            default: {
                S3_2 flagSource = (S3_2) R3_2.Y.X.X;
                return new Boolean(((Boolean) T3_2.a.b()).booleanValue());
            }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // Throws ClassCastException unless obj is a Z1_2.
        return ((Z1_2) obj).b();
    }

    @Override
    public void r() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public long d() {
        // Milliseconds since boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void c(final int installResultCode, final Serializable diagnosticsCode) {
        String s = "";
        switch (installResultCode) {
            case 1: {
                s = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                s = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                s = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                s = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                s = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
        }
        // The labeled block sends codes 6, 7 and 8 to the error log and breaks out to the debug
        // log for all others.
        errorResult: {
            if (installResultCode != 6 && installResultCode != 7) {
                if (installResultCode != 8) {
                    break errorResult;
                }
            }
            // For these codes diagnosticsCode must be a Throwable or null, or the cast throws.
            Log.e("ProfileInstaller", s, (Throwable)diagnosticsCode);
            return;
        }
        Log.d("ProfileInstaller", s);
    }

    @Override
    public a5.c_2 g(final S4.z provider, final JSONObject jsonObject) {
        return buildDefaultConfig(provider);
    }

    @Override
    public StackTraceElement[] j(final StackTraceElement[] array) {
        // Arrays of up to 1024 frames are returned as the same array.
        if (array.length <= 1024) {
            return array;
        }
        final StackTraceElement[] array2 = new StackTraceElement[1024];
        // Keeps the first 512 and last 512 frames and drops the middle, so for 1500 frames indices
        // 0 to 511 and 988 to 1499 survive.
        System.arraycopy(array, 0, array2, 0, 512);
        System.arraycopy(array, array.length - 512, array2, 512, 512);
        return array2;
    }

    @Override
    public void loadAlbumCover(final Context context, final String s, final ImageView imageView) {
        // When the context check fails the method returns without starting a load; every Glide
        // method below uses the same guard.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder options = (RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(s).override(180, 180)).dontAnimate();
        ((RequestBuilder) ((RequestBuilder) options.transform(new MultiTransformation<Bitmap>(new Transformation[] { new CenterCrop(), new RoundedCorners(8) }))).dontAnimate()).into(imageView);
    }

    @Override
    public void loadGridImage(final Context context, final String s, final ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // Grid thumbnails are decoded at 200 by 200 and center-cropped, with no fade animation.
        RequestBuilder options = (RequestBuilder) requestManager.asDrawable().load(s).override(200, 200);
        ((RequestBuilder) ((RequestBuilder) options.centerCrop()).dontAnimate()).into(imageView);
    }

    @Override
    public void loadImage(final Context context, final String s, final ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // No override, so Glide sizes the image from the target view.
        requestManager.asDrawable().load(s).into(imageView);
    }

    @Override
    public void loadImage(final Context context, final ImageView imageView, final String s, final int n, final int n2) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        ((RequestBuilder) requestManager.asDrawable().load(s).override(n, n2)).into(imageView);
    }

    @Override
    public void pauseRequests(final Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Stops in-flight loads for this context until resumeRequests is called with it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(final Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
