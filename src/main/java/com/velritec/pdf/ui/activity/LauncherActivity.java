package com.velritec.pdf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.velritec.pdf.App;
import com.velritec.pdf.R;
import com.welbelio.ktlibs.ui.activity.PrivacyActivity;

import app.ads.AppOpenAdManager;
import app.handlers.LauncherCallback;
import logging.AppLog;
import prefs.PrefsHelper;

/**
 * Start screen. On the first run it asks for the privacy agreement; then it gives the app-open ad
 * a few seconds to load (members skip the wait) and opens MainActivity.
 */
public final class LauncherActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /** Set while the privacy agreement has been accepted; revoking it removes the key. */
    public static final String KEY_AGREED = "mmkv_first_in";
    /** Polls of 100 ms for the app-open ad before the launcher moves on. */
    public static final int AD_WAIT_RETRIES = 50;

    /**
     * proceed may be reached more than once; only the first call opens MainActivity.
     */
    public boolean proceeded;

    /**
     * This is registered as a field initializer, before the activity is created, as
     * registerForActivityResult requires to happen before STARTED.
     */
    public final ActivityResultLauncher<Intent> privacyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The flag is stored before start, so later launches skip the agreement
                    // screen.
                    PrefsHelper.markFlag(KEY_AGREED);
                    start();
                } else {
                    // Declining leaves the flag unset, so the agreement is asked for again on the
                    // next launch.
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened again from the launcher icon while the app runs: the running task comes forward.
        if (!isTaskRoot() && Intent.ACTION_MAIN.equals(getIntent().getAction())
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
            // This returns before setContentView, so the extra launcher instance never shows
            // anything.
            return;
        }
        setContentView(R.layout.activity_launcher);
        ((TextView) findViewById(R.id.launcher_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        if (PrefsHelper.contains(KEY_AGREED)) {
            start();
        } else if (savedInstanceState == null) {
            // After a re-creation the agreement screen is still open and its result still comes
            // back to privacyLauncher.
            privacyLauncher.launch(new Intent(this, PrivacyActivity.class));
        }
    }

    /** Starts the app-open ad and waits for it, then proceeds through LauncherCallback. */
    public final void start() {
        LauncherCallback callback = new LauncherCallback(this, 0);
        // A non-App application or a logged-in user proceeds at once, with no ad and no wait.
        if (!(getApplication() instanceof App) || App.isLoggedIn()) {
            callback.onResult(null);
            return;
        }
        App app = (App) getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        // getAndSet starts the ad only once, even if start runs again, for example after the
        // launcher is re-created.
        if (!manager.pending.getAndSet(true)) {
            manager.start();
        }
        // AD_WAIT_RETRIES polls of 100 ms give a wait of at most about 5 seconds.
        app.waitForAdLoaded(AD_WAIT_RETRIES, callback);
    }

    /** Opens the main screen, once, and closes the launcher. */
    public final void proceed() {
        // Once the activity is finishing, MainActivity is no longer started.
        if (proceeded || isFinishing()) {
            return;
        }
        proceeded = true;
        AppLog.log(null, "launcher proceed");
        Intent intent = new Intent(this, MainActivity.class);
        Intent incoming = getIntent();
        // A launch with an action other than MAIN, such as a file opened from another app, is
        // forwarded with its data, type, extras and clip data.
        if (incoming != null && !Intent.ACTION_MAIN.equals(incoming.getAction())) {
            intent.setAction(incoming.getAction());
            intent.setDataAndType(incoming.getData(), incoming.getType());
            if (incoming.getExtras() != null) {
                intent.putExtras(incoming.getExtras());
            }
            intent.setClipData(incoming.getClipData());
            // Of the incoming flags only the read grant is kept, so MainActivity can still read
            // the passed Uri. All other flags are dropped.
            intent.addFlags(incoming.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(intent);
        finish();
    }
}
