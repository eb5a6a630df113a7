package app.task;

import android.os.Handler;
import android.os.Looper;

import app.imageutil.FileCache;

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

    public static synchronized ListenerTask getInstance() {
        if (instance == null) {
            instance = new ListenerTask(0, Executors.newSingleThreadExecutor(), new Handler(Looper.getMainLooper()));
        }
        return instance;
    }

    /**
     * Copies the file behind info into the cache off the main thread; the listener gets the copy's
     * path through onText on the main thread, or null when the copy failed.
     */
    public void execute(FileInfo info, ProgressListener listener) {
        ((ExecutorService) this.first).execute(() -> {
            String path;
            try {
                path = info == null || info.fileUri == null ? null : FileCache.copyUriToCachePath(info.fileUri);
            } catch (Exception e) {
                e.printStackTrace();
                path = null;
            }
            String result = path;
            ((Handler) this.second).post(() -> {
                listener.onProgress(1f);
                listener.onText(result);
            });
        });
    }
}
