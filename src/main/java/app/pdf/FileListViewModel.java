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
    public final ArrayList items;
    public final I_2 itemsLiveData;
    public final I_2 loadingState;

    public FileListViewModel() {
        ArrayList list = files = new ArrayList<>();
        filesLiveData = new I_2(list);
        items = new ArrayList<>();
        itemsLiveData = new I_2(items);
        loadingState = new I_2(Boolean.FALSE);
        loadFiles();
        EventHub.getInstance().register(810001, new EventHandler(0, this));
    }

    public final boolean isLoading() {
        return Q7.i.a(loadingState.d(), Boolean.TRUE);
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
