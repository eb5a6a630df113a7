package com.velritec.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velritec.pdf.ui.activity.LauncherActivity;
import com.velritec.pdf.ui.activity.MainActivity;
import com.welbelio.ktlibs.ui.activity.PrivacyActivity;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.crop.DocListFragment;

/** The app started as the launcher starts it on a new install, and the waits and taps of a user. */
public final class AppRun {
    private AppRun() {}

    /** LauncherActivity, the agreement accepted, then MainActivity on its first tab. */
    public static MainActivity startApp() {
        // The sharing code keeps the app it saw first in this JVM; each test has an app of its own.
        core.AppContext.app = RuntimeEnvironment.getApplication();
        serveDocumentsFolder();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        ShadowActivity shadowLauncher = shadowOf(launcher);
        Intent agreement = shadowLauncher.getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, agreement).setup().get();
        privacy.findViewById(com.welbelio.ktlibs.R.id.accept).performClick();
        assertTrue(privacy.isFinishing());
        shadowLauncher.receiveResult(agreement, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowLauncher.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // Robolectric keeps one list of started activities for the app; drop the start's entries.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        while (shadowOf(main).getNextStartedActivityForResult() != null) { }
        return main;
    }

    /**
     * The documents folder (FileCache) and the FileProvider's folders are both fixed on first use in a
     * run, each from the test that used it first; the provider is set to serve the documents folder.
     */
    private static void serveDocumentsFolder() {
        Map<?, ?> cache = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        cache.clear();
        File documents = new File(app.imageutil.FileCache.INSTANCE.getBaseDir());
        File files = documents.getParentFile();
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getFilesDir() {
                return files;
            }
        };
        FileProvider.getUriForFile(context, context.getPackageName() + ".velritec3libs.fileprovider", documents);
    }

    /** Removes the documents that earlier tests saved: the documents folder is fixed once per run. */
    public static void clearDocuments() {
        kotlin.io.FilesKt.deleteRecursively(new java.io.File(app.imageutil.FileCache.INSTANCE.getBaseDir()));
    }

    /** The Documents tab opened from the bottom bar, and its list of all documents laid out. */
    public static RecyclerView documentsList(MainActivity main) {
        tap(main.binding.secondTab);
        DocListFragment all = (DocListFragment) shownTab(main).getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView list = (RecyclerView) all.binding.Z;
        layout(list);
        return list;
    }

    /** The tab's screen shown in the main screen's navigation host. */
    public static Fragment shownTab(MainActivity main) {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the IO threads run until done holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        return done.getAsBoolean();
    }

    public static void tap(View view) {
        assertNotNull(view);
        assertTrue("view not clickable: " + view, view.isClickable() || view.hasOnClickListeners());
        view.performClick();
        idle();
    }

    /** Lays a view out on a phone-sized screen, so that a list binds its rows. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A long press on a list's row, then the finger moved up past the row above and lifted. */
    public static void dragOntoRowAbove(RecyclerView rows, int position) {
        idle();
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        float step = row.getTop() - rows.findViewHolderForAdapterPosition(position - 1).itemView.getTop();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No looper turn while the row is held: the held row's scrolling would repeat each frame.
        for (int i = 1; i <= 4; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - step * i / 2f, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - step * 2, 0));
        idle();
    }

    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
