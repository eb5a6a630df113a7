package app.pdf;

import androidx.lifecycle.I_2;
import androidx.lifecycle.b0_2;

import app.doc.DocBean;
import a6.EventHub;
import app.imageutil.FileCache;
import app.imageutil.LastModifiedComparator;
import prefs.PrefsHelper;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FileListViewModel extends b0_2 {
    public ArrayList files;
    public final I_2 filesLiveData;
    /** The documents selected in selection mode. */
    public final ArrayList<app.model.DocBean> items;
    public final I_2 itemsLiveData;
    /** The selection list, under the name the document screen observes to retitle itself. */
    public final I_2 refreshEvent;
    public final I_2 loadingState;
    /** The selection-mode flag, under the name the document screen observes. */
    public final I_2 selectionMode;
    /** Rescans on each refresh event until this view model is cleared. */
    private final EventHandler refreshHandler = new EventHandler(0, this);

    public FileListViewModel() {
        ArrayList list = files = new ArrayList<>();
        filesLiveData = new I_2(list);
        items = new ArrayList<>();
        refreshEvent = itemsLiveData = new I_2(items);
        selectionMode = loadingState = new I_2(Boolean.FALSE);
        loadFiles();
        EventHub.getInstance().register(810001, refreshHandler);
    }

    @Override
    protected void onCleared() {
        EventHub.getInstance().unregister(810001, refreshHandler);
    }

    public final boolean isLoading() {
        return Q7.i.a(loadingState.d(), Boolean.TRUE);
    }

    /** Whether the document list is in selection mode. */
    public final boolean isMoreLayoutId() {
        return isLoading();
    }

    /** The selected documents. */
    public final ArrayList<app.model.DocBean> getCurrentPage() {
        return items;
    }

    /** Publishes the selection. */
    public final I_2 getCurrentPageData() {
        return itemsLiveData;
    }

    // Scans the document folder, keeps non-empty documents and publishes them
    public final ArrayList loadFiles() {
        FileCache cache = FileCache.INSTANCE;
        String directory = FileCache.INSTANCE.getBaseDir();
        File dir = new File(directory);
        boolean exists = dir.exists();
        File[] noFiles = null;
        if (!exists && !dir.mkdirs()) {
            dir = null;
        }
        ArrayList list;
        if ((dir != null ? dir.listFiles() : noFiles) == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            File[] children = dir.listFiles();
            for (File child : children) {
                DocBean doc = new DocBean(child);
                if (!doc.images.isEmpty() || !doc.documents.isEmpty()) {
                    list.add(doc);
                }
            }
            if (list.size() > 1) {
                LastModifiedComparator comparator = new LastModifiedComparator();
                if (list.size() > 1) {
                    Collections.sort(list, comparator);
                }
            }
            if (!list.isEmpty()) {
                PrefsHelper.put("newFile", ((DocBean) list.get(0)).path);
            }
        }
        this.files = list;
        filesLiveData.k(list);
        return list;
    }
}
