package app.task;

import android.os.Handler;
import android.os.Looper;

import app.imageutil.FileCache;
import app.imageutil.ToastHolder;
import app.oss.OssClientHolder;

import com.velritec.pdf.R;

import com.priratra.globallibs.file.FileInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.ProgressListener;

/**
 * kind 10: a text-file view binding (first = root layout, second = the EditText).
 * kind 0: the shared background runner of {@link #getInstance()}.
 */
public final class ListenerTask {
    private static ListenerTask instance;

    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Synchronized so that only one runner is ever made: a single background thread plus a
     * main-looper handler.
     */
    public static synchronized ListenerTask getInstance() {
        if (instance == null) {
            instance = new ListenerTask(0, Executors.newSingleThreadExecutor(), new Handler(Looper.getMainLooper()));
        }
        return instance;
    }

    /**
     * Uploads the file behind info (through a cache copy) off the main thread; the listener gets
     * the stored object's address through onText on the main thread, or null once the failure was
     * shown.
     */
    public void execute(FileInfo info, ProgressListener listener) {
        ((ExecutorService) this.first).execute(() -> {
            String url;
            try {
                String path = FileCache.copyUriToCachePath(info.fileUri);
                // Without an extension the bare name is used; name "a" with ext "pdf" uploads as
                // "a.pdf".
                url = OssClientHolder.upload(path, info.fileExt == null || info.fileExt.isEmpty() ? info.fileName : info.fileName + "." + info.fileExt);
            } catch (Exception e) {
                // Any failure in copying or uploading becomes a null result and does not escape
                // the worker thread.
                e.printStackTrace();
                url = null;
            }
            // An effectively final copy so that the posted lambda can capture it.
            String result = url;
            ((Handler) this.second).post(() -> {
                if (result == null) {
                    ToastHolder.Companion.showToastRes(R.string.Share_Item_Upload_Failure_Tip);
                }
                // Progress reaches 1 even on failure, before onText.
                listener.onProgress(1f);
                listener.onText(result);
            });
        });
    }
}
