package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.file.FileUtils;
import app.file.ScanResultListener;

import com.gyf.immersionbar.ImmersionBar;
import com.priratra.globallibs.file.FileInfo;

import java.util.ArrayList;

/** Base of the account, privacy and support screens: light system bars with dark icons. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the theme has no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The status bar is opaque white, and the light appearance below makes its icons dark so
        // they stay readable.
        getWindow().setStatusBarColor(0xFFFFFFFF);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }

    /**
     * Only results with this code are handled here; other requests just go to super.
     */
    private static final int REQUEST_PICK_FILES = 11002;
    private ScanResultListener pickListener;

    /** The placeholder view takes the status bar's place; darkIcons gives dark status bar icons. */
    public final void setupStatusBar(View statusBar, boolean darkIcons) {
        ImmersionBar.with(this).statusBarDarkFont(darkIcons).statusBarView(statusBar).init();
    }

    /** Lets the user pick files; the picked ones reach the listener as FileInfo entries. */
    public final void pickFiles(ScanResultListener listener) {
        // Only one pick is pending at a time, so a new call replaces the earlier listener.
        this.pickListener = listener;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // With this extra, several picked files come back as ClipData instead of a single Uri.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_PICK_FILES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_FILES || this.pickListener == null) {
            return;
        }
        ScanResultListener listener = this.pickListener;
        // Cleared before use, so a repeated result does not reach the listener twice.
        this.pickListener = null;
        // A cancel or an empty answer still calls the listener, with an empty list.
        ArrayList<FileInfo> files = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // Several picks arrive in ClipData, while a single pick may come only in getData().
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    files.add(FileUtils.getFileInfoFromUri(data.getClipData().getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                files.add(FileUtils.getFileInfoFromUri(data.getData()));
            }
        }
        listener.onFilesFound(files);
    }
}
