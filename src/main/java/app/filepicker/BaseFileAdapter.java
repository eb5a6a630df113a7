/*
 * Shared base for the picker's RecyclerView adapters. It holds the full file list, derives
 * visibleFiles from it using the extension and name filters, and passes a tapped file to the
 * FolderPickerDialog in host.target. Subclasses bind rows from visibleFiles, so applyFilter must
 * run again after allFiles, extensions or query change.
 */
package app.filepicker;

import android.view.View;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.FolderPickerDialog;

import com.priratra.globallibs.file.FileInfo;

import filetypes.DocTypes;

import java.util.ArrayList;

import listeners.MultiTypeCallback;

public abstract class BaseFileAdapter extends RecyclerView.Adapter {
    public String query = "";
    /**
     * Shared with FileCheckListener, which adds and removes files here. It starts null, so it must
     * be assigned before any row is bound with selectMode above 1.
     */
    public ArrayList selected;
    public Context context;
    public ArrayList allFiles = new ArrayList<>();

    /** Subset of allFiles that passes the current filters; this is what RecyclerView draws. */
    public ArrayList visibleFiles = new ArrayList<>();

    /**
     * Its target must be a FolderPickerDialog, because chooseFile and applyFilter cast it without
     * a check.
     */
    public MultiTypeCallback host;

    public String[] extensions = null;
    /**
     * Values above 1 turn on row checkboxes. This is separate from the dialog's maxSelection,
     * which decides whether chooseFile delivers anything.
     */
    public int selectMode = 1;

    /**
     * Wraps the file in a one-element list and passes it to the dialog's pickCallback only when
     * maxSelection is at most 1. With a larger limit nothing is delivered here, and the choice is
     * kept only in selected through FileCheckListener.
     */
    public final void chooseFile(FileInfo fileInfo) {
        ArrayList selection = new ArrayList<>();
        selection.add(fileInfo);
        boolean load = ((FolderPickerDialog) host.target).maxSelection <= 1;
        if (load) {
            FolderPickerDialog picker = (FolderPickerDialog) host.target;
            picker.pickCallback.onPicked(selection);
        }
    }

    public final void applyFilter() {
        // With no extension list and an empty query, visibleFiles becomes the very same list
        // object as allFiles rather than a copy.
        if (extensions == null && query.equals("")) {
            visibleFiles = allFiles;
        } else {
            visibleFiles = new ArrayList<>();
            int i = 0;
            while (i < allFiles.size()) {
                FileInfo record = (FileInfo) allFiles.get(i);
                // Name matching is a case-insensitive substring test, so query "rep" keeps
                // "Report.pdf". A null extensions array lets every file type through.
                if ((extensions == null || DocTypes.hasExtension(record.fileExt, extensions)) && (query.isEmpty() || record.fileName.toLowerCase().contains(query.toLowerCase()))) {
                    visibleFiles.add(record);
                }
                i++;
            }
        }
        MultiTypeCallback target = host;
        // An empty result leaves the list and status views as they were.
        if (visibleFiles.size() > 0) {
            FolderPickerDialog picker = (FolderPickerDialog) target.target;
            picker.recyclerView.setVisibility(View.VISIBLE);
            picker.statusText.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return visibleFiles.size();
    }
}
