package app.dialog2;

import com.velritec.pdf.R;
import app.worker.ViewClickHandler;
import B.LaunchTask;

import F5.FolderPickCallback;

import H5.ClickAction;

import I5.GrantAccessClickListener;

import K5.ActivityResultTask;

import S5.BaseDialog;

import T6.FileChooserHandler;

import U5.FileTypes;

import V4.AppLog;

import app.dispatch2.ActivityResultDispatcher;

import c3.PickerRequest;

import widgets.ToggleableView;
import g2.TypeChangeListener;

import h.ActivityRef;

import listeners.MultiTypeCallback;

import i6.IndexedClickListener;

import app.filepicker.BaseFileAdapter;
import app.filepicker.ImageFileAdapter;
import app.filepicker.FileListAdapter;
import app.filepicker.PickerLauncher;
import app.filepicker.TabSelector;
import app.filepicker.TabView;
import app.filepicker.PositionClickListener;
import app.filepicker.TitleView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Bottom-sheet style picker for files or folders. Only one instance is meant to exist at a time:
 * launch does nothing while the static instance is set, and onDismiss clears it.
 */
public final class FolderPickerDialog extends BaseDialog {
    public static FolderPickerDialog instance;
    public static final int[] ODD_MODE_TABS = {0};
    public static final int[] EVEN_MODE_TABS = {0};
    /**
     * Shared by every dialog instance. handleActivityResult forwards every activity result to it
     * after doing its own handling.
     */
    public static final ActivityResultDispatcher resultDispatcher = new ActivityResultDispatcher(25, false);
    public FileChooserHandler typeSelector;
    public ActivityRef activity;
    public int pendingType;
    public int selectedType;
    public FolderPickCallback pickCallback;
    public View rootView;
    public LinearLayout storageTabsLayout;
    public LinearLayout typeTabsLayout;
    public LinearLayout selectionLayout;
    public RecyclerView recyclerView;
    public TextView statusText;
    public LinearLayout actionLayout;
    public BaseFileAdapter adapter;
    public SearchView searchView;
    public String[] extensions;
    public int maxSelection;
    public int mode;
    public int[] fileTypes;
    public TabSelector storageTabs;

    /**
     * Returns false in test mode. Otherwise it needs API 26 or higher, the level openStorage also
     * requires before it checks persisted URI grants.
     */
    public static boolean isSupported() {
        if (AppLog.isTestMode()) {
            return false;
        }
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Must be called for every activity result. The result is handed to ActivityResultTask first
     * and is always passed to resultDispatcher at the end, even when it is not the folder grant
     * result.
     */
    public static void handleActivityResult(ActivityRef activity, int requestCode, int resultCode, Intent data) {
        AppLog.execute(new ActivityResultTask(activity, requestCode, resultCode, data));
        // 11289: the folder access request started from the grant dialog
        if (requestCode == 11289 && resultCode == -1 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                int flags = data.getFlags();
                // flags & 3 keeps only the read and write grant bits (1 and 2), the only bits
                // takePersistableUriPermission accepts.
                activity.getContentResolver().takePersistableUriPermission(uri, flags & 3);
                FolderPickerDialog dialog = instance;
                if (dialog != null) {
                    int pending = dialog.pendingType;
                    // pendingType is reset to -1 before the retry is posted, so a repeated result
                    // cannot start the same load twice.
                    if (pending >= 0) {
                        dialog.pendingType = -1;
                        // The retry is delayed by 100 ms and only happens if a dialog is still
                        // open. When instance is null the grant is persisted but no load is
                        // started.
                        AppLog.postDelayed(100, new MediaQueryRunnable(dialog, pending, 0));
                    }
                }
            }
        }
        resultDispatcher.dispatch(requestCode, resultCode, data);
    }

    /**
     * Does nothing if a dialog is already showing or a PickerLauncher is already active. The
     * request is stored on the new launcher and the launch is posted rather than run inline.
     */
    public static void launch(int mode, FolderPickCallback callback, ActivityRef activity, int[] fileTypes) {
        if (instance == null) {
            PickerRequest request = new PickerRequest(mode, callback, activity, fileTypes);
            if (PickerLauncher.instance == null) {
                PickerLauncher launcher = new PickerLauncher();
                PickerLauncher.instance = launcher;
                launcher.request = request;
                AppLog.post(new LaunchTask(27, launcher, activity));
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.Theme_App_PickerDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        rootView = inflater.inflate(R.layout.picker_dialog, null);
        storageTabsLayout = (LinearLayout) rootView.findViewById(R.id.picker_storage_tabs);
        typeTabsLayout = (LinearLayout) rootView.findViewById(R.id.picker_type_tabs);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.picker_list);
        statusText = (TextView) rootView.findViewById(R.id.picker_status);
        selectionLayout = (LinearLayout) rootView.findViewById(R.id.picker_selection);
        searchView = (SearchView) rootView.findViewById(R.id.picker_search);
        actionLayout = (LinearLayout) rootView.findViewById(R.id.picker_rescan);
        int[] fileTypes = this.fileTypes;
        extensions = FileTypes.getExtensions(fileTypes);
        Context context = requireContext();
        View selectionLayout = this.selectionLayout;
        int maxSelection = this.maxSelection;
        // The selection bar shows (0 = VISIBLE) only when more than one item may be picked.
        // Otherwise it is hidden (8 = GONE).
        selectionLayout.setVisibility(maxSelection > 1 ? 0 : 8);
        int mode = this.mode;
        // Modes 21 and 22 use a three-column grid with ImageFileAdapter. Every other mode uses a
        // vertical list with item dividers.
        if (mode != 21 && mode != 22) {
            LinearLayoutManager manager = new LinearLayoutManager(context, 1, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, 1));
        } else {
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(manager);
        }
        // An unknown mode leaves adapter unset (null, or the previous value), and the next line
        // then dereferences it. Modes must be one of 1, 2, 11, 12, 21, 22, 31 or 32.
        int[] tabs = {0};
        if (mode != 1) {
            if (mode == 2) {
                this.adapter = new FileListAdapter(0);
                tabs = EVEN_MODE_TABS;
            } else if (mode == 11) {
                this.adapter = new FileListAdapter(1);
                tabs = ODD_MODE_TABS;
            } else if (mode == 12) {
                this.adapter = new FileListAdapter(1);
                tabs = EVEN_MODE_TABS;
            } else if (mode == 21) {
                this.adapter = new ImageFileAdapter();
                tabs = ODD_MODE_TABS;
            } else if (mode == 22) {
                this.adapter = new ImageFileAdapter();
                tabs = EVEN_MODE_TABS;
            } else if (mode == 31) {
                this.adapter = new FileListAdapter(0);
                tabs = ODD_MODE_TABS;
            } else if (mode == 32) {
                this.adapter = new FileListAdapter(0);
                tabs = EVEN_MODE_TABS;
            }
        } else {
            this.adapter = new FileListAdapter(0);
            tabs = ODD_MODE_TABS;
        }
        BaseFileAdapter adapter = this.adapter;
        adapter.selectMode = maxSelection;
        recyclerView.setAdapter(adapter);
        this.adapter.host = new MultiTypeCallback(1, this);

        // File type tabs; 9999 is the tab for all types
        LinearLayout typeTabsLayout = this.typeTabsLayout;
        TypeChangeListener typeListener = new TypeChangeListener(5, this);
        FileChooserHandler typeSelector = new FileChooserHandler(16, false);
        ArrayList list = new ArrayList<>();
        typeSelector.items = list;
        typeSelector.listener = typeListener;
        Context tabContext = typeTabsLayout.getContext();
        View allTab = new TitleView(tabContext, R.string.picker_recent, 9999);
        allTab.setOnClickListener(new PositionClickListener(typeSelector, 0));
        typeTabsLayout.addView(allTab);
        list.add(allTab);
        // With exactly one file type, a single tab with type id 0 and a fixed label is shown
        // instead of a tab labelled from FileTypes.LABELS.
        if (fileTypes.length == 1) {
            View tab = new TitleView(tabContext, R.string.picker_this_type, 0);
            tab.setOnClickListener(new PositionClickListener(typeSelector, 1));
            typeTabsLayout.addView(tab);
            list.add(tab);
        } else {
            for (int type : fileTypes) {
                // Each entry in fileTypes must be a valid index into FileTypes.LABELS.
                int label = FileTypes.LABELS[type];
                View tab = new TitleView(tabContext, label, type);
                tab.setOnClickListener(new IndexedClickListener(typeSelector, type, 2));
                typeTabsLayout.addView(tab);
                list.add(tab);
            }
        }
        this.typeSelector = typeSelector;

        // Storage tabs
        LinearLayout storageTabsLayout = this.storageTabsLayout;
        ToggleableView storageListener = new ToggleableView(5, this);
        TabSelector tabGroup = new TabSelector();
        tabGroup.tabs = new ArrayList<>();
        tabGroup.selected = -1;
        tabGroup.container = storageTabsLayout;
        tabGroup.tabIds = tabs;
        tabGroup.listener = storageListener;
        int index = 0;
        int[] tabIds;
        LinearLayout container;
        // Builds one TabView per id in tabs. Each id must be a valid index into
        // TabSelector.tabStyles, whose entries hold a title id and an icon id.
        while (true) {
            tabIds = tabGroup.tabIds;
            int length = tabIds.length;
            container = tabGroup.container;
            if (index >= length) {
                break;
            }
            int tabId = tabIds[index];
            int[] tabInfo = TabSelector.tabStyles[tabId];
            Context itemContext = container.getContext();
            int titleId = tabInfo[0];
            int iconId = tabInfo[1];
            TabView tabView = new TabView(itemContext);
            tabView.index = tabId;
            tabView.labelRes = titleId;
            View.inflate(itemContext, R.layout.picker_storage_tab, tabView);
            // -1 is passed as the initial file count.
            tabView.setFileCount(-1);
            ((ImageView) tabView.findViewById(R.id.picker_tab_icon)).setImageResource(iconId);
            tabView.setOnClickListener(new IndexedClickListener(tabGroup, tabId, 1));
            container.addView(tabView);
            tabGroup.tabs.add(tabView);
            index++;
        }
        // A single storage tab is hidden (GONE) because there is nothing to switch between.
        if (tabIds.length == 1) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
        // Selects the first storage tab after all tabs exist, so the selection index 0 is always
        // in range.
        tabGroup.select(0, false);
        storageTabs = tabGroup;
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        rootView.findViewById(R.id.picker_close).setOnClickListener(new ClickAction(3));
        rootView.findViewById(R.id.picker_confirm).setOnClickListener(new ScanClickListener(this, 0));
        actionLayout.setOnClickListener(new ScanClickListener(this, 1));
        searchView.setIconifiedByDefault(false);
        // Starts on the all-types tab, 9999.
        this.typeSelector.jumpTo(9999);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pickCallback = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Clearing instance here lets launch open a new picker and stops handleActivityResult from
        // retrying on a dismissed dialog.
        instance = null;
        super.onDismiss(dialogInterface);
    }

    /**
     * Types 1 and 2 need access to Android/data. On API 33 and above only HelpDialog is shown and
     * nothing loads. On API 26 to 32 loading is held back until a persisted read grant for that
     * tree exists.
     */
    public final void openStorage(int type) {
        ActivityRef activity = this.activity;
        if (type == 1 || type == 2) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                new HelpDialog().show(activity);
                return;
            }
            if (sdk >= 26) {
                // Ask for access to Android/data unless a read grant for it is already persisted
                Iterator<UriPermission> iterator = activity.getContentResolver().getPersistedUriPermissions().iterator();
                UriPermission permission;
                do {
                    if (!iterator.hasNext()) {
                        // No matching grant was found: the full-screen grant prompt is shown, and
                        // type is remembered so handleActivityResult can resume the load once
                        // access is granted.
                        Dialog dialog = new Dialog(activity, R.style.Theme_App_BottomDialog);
                        View view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.picker_grant_prompt, null);
                        view.findViewById(R.id.picker_grant).setOnClickListener(new GrantAccessClickListener(3, activity, dialog));
                        dialog.setContentView(view);
                        Window window = dialog.getWindow();
                        window.setGravity(80);
                        window.getAttributes().width = activity.getResources().getDisplayMetrics().widthPixels;
                        window.getAttributes().height = activity.getResources().getDisplayMetrics().heightPixels;
                        dialog.show();
                        pendingType = type;
                        return;
                    }
                    permission = iterator.next();
                } while (!permission.isReadPermission() || !permission.getUri().toString()
                        .equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"));
            }
        }
        // The loading dialog is shown on the UI thread before the background load starts.
        LoadingDialog.showLoading(activity);
        MediaQueryRunnable task = new MediaQueryRunnable(this, type, 1);
        new Thread(task).start();
    }
}
