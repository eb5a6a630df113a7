package app.filelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files of a directory; with extensions set, only directories and files with one of
 * them are shown.
 */
public final class FileAdapter extends BaseAdapter {
    /**
     * null shows every file. An empty array shows only directories.
     */
    public String[] extensions;
    private final List<File> files = new ArrayList<>();
    private final List<File> visible = new ArrayList<>();

    public void setFiles(List<File> newFiles) {
        files.clear();
        files.addAll(newFiles);
        // Setting extensions alone changes nothing shown until refresh is called; setFiles
        // refreshes by itself.
        refresh();
    }

    /** Re-applies the extension filter and redraws. */
    public void refresh() {
        visible.clear();
        for (File file : files) {
            // Directories always pass the filter, whatever the extensions.
            if (extensions == null || file.isDirectory() || matches(file.getName())) {
                visible.add(file);
            }
        }
        notifyDataSetChanged();
    }

    private boolean matches(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        // Example: "Scan.Final.PDF" gives "pdf" and ".hidden" gives "hidden". A name ending in a
        // dot gives "", which matches only an empty entry.
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String allowed : extensions) {
            if (allowed.equalsIgnoreCase(ext)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return visible.size();
    }

    @Override
    public File getItem(int position) {
        return visible.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so they change when the filter does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a plain TextView.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(visible.get(position).getName());
        return view;
    }
}
