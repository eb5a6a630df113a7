/*
 * Binds FileInfo rows in one of two layouts, fixed by the viewType given to the constructor. Type
 * 0 uses list_row2 with FileRowClickListener and document-aware icons; any other value uses
 * list_row with GridRowClickListener and audio-only icons. Each row shows the name, a short size
 * and the modification time, and a click toggles the row checkbox before handing the file to
 * chooseFile. When selectMode is above 1, the checkbox reflects and updates the shared selected
 * list; otherwise the chooser area is hidden.
 */
package app.filepicker;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.velritec.pdf.R;

import com.priratra.globallibs.file.FileInfo;

import filetypes.DocTypes;

public final class FileListAdapter extends BaseFileAdapter {
    /**
     * Fixed for the whole adapter rather than per item, so every row uses the same layout and the
     * type argument RecyclerView passes is ignored.
     */
    public final int viewType;

    public FileListAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both branches read the same views. They differ only in click listener class, icon rules
        // and the kind passed to FileCheckListener.
        switch (this.viewType) {
            case 0: {
                FileViewHolder holder = (FileViewHolder) viewHolder;
                FileInfo fileInfo = (FileInfo) visibleFiles.get(position);
                TextView nameView = (TextView) holder.rowView.findViewById(R.id.name);
                View row = holder.rowView;
                LinearLayout nameRow = (LinearLayout) row.findViewById(R.id.fileName);
                TextView timeView = (TextView) row.findViewById(R.id.time);
                TextView sizeView = (TextView) row.findViewById(R.id.size);
                CheckBox checkBox = (CheckBox) row.findViewById(R.id.clt_CheckBox);
                LinearLayout chooser = (LinearLayout) row.findViewById(R.id.clt_Chooser);
                ImageView iconView = (ImageView) row.findViewById(R.id.icon);
                nameView.setText(fileInfo.getNameWithSuffix(null));
                long fileSize = fileInfo.fileSize;
                // A size of 0 or less shows an empty label. context is set in onCreateViewHolder,
                // which runs before this holder is bound, so the formatter has a context here.
                if (fileSize > 0) {
                    sizeView.setText(Formatter.formatShortFileSize(context, fileSize));
                } else {
                    sizeView.setText("");
                }
                long mtime = fileInfo.mtime;
                // mtime is multiplied by 1000 before formatting, so 60 becomes 60000. A value of 0
                // or less leaves the time blank.
                if (mtime > 0) {
                    timeView.setText(MiscUtils.formatDate(mtime * 1000));
                } else {
                    timeView.setText("");
                }
                // Kinds 0 and 1 mark the name text and the name row, but FileRowClickListener
                // treats every kind the same way.
                nameView.setOnClickListener(new FileRowClickListener(this, checkBox, fileInfo, 0));
                nameRow.setOnClickListener(new FileRowClickListener(this, checkBox, fileInfo, 1));
                String fileExt = fileInfo.fileExt;

                final int defaultIcon;
                // Document families are checked first, in the order word, excel, ppt, pdf, so an
                // extension listed in any of them never reaches the audio suffix tests. Anything
                // left unmatched gets the audio placeholder icon. The suffix tests are
                // case-sensitive.
                if (DocTypes.hasExtension(fileExt, DocTypes.wordExtensions)) {
                    defaultIcon = R.drawable.document;
                } else if (DocTypes.hasExtension(fileExt, DocTypes.excelExtensions)) {
                    defaultIcon = R.drawable.excel;
                } else if (DocTypes.hasExtension(fileExt, DocTypes.pptExtensions)) {
                    defaultIcon = R.drawable.ppt;
                } else if (DocTypes.hasExtension(fileExt, DocTypes.pdfExtensions)) {
                    defaultIcon = R.drawable.pdf;
                } else if (fileExt.endsWith(".mp3")) {
                    defaultIcon = R.drawable.mp3;
                } else if (fileExt.endsWith(".m4a")) {
                    defaultIcon = R.drawable.m4a;
                } else if (fileExt.endsWith(".wav")) {
                    defaultIcon = R.drawable.wave;
                } else if (fileExt.endsWith(".aac")) {
                    defaultIcon = R.drawable.aac;
                } else {
                    defaultIcon = R.drawable.default_audio;
                }
                iconView.setImageResource(defaultIcon);
                // Checkboxes are only shown when more than one file may be selected.
                if (selectMode > 1) {
                    chooser.setOnClickListener(new FileRowClickListener(this, checkBox, fileInfo, 2));
                    // The listener is attached after setChecked, so restoring the state does not
                    // pass through FileCheckListener.
                    checkBox.setOnCheckedChangeListener(null);
                    // Membership uses the list's indexOf, so it depends on FileInfo equality.
                    checkBox.setChecked(selected.indexOf(fileInfo) >= 0);
                    checkBox.setOnCheckedChangeListener(new FileCheckListener(this, fileInfo, 0));
                    return;
                }
                // Single-pick rows hide the chooser. The hidden checkbox is still toggled by row
                // clicks, but no listener is attached to it.
                chooser.setVisibility(View.GONE);
                return;
            }
            default: {
                FileViewHolder holder = (FileViewHolder) viewHolder;
                FileInfo fileInfo = (FileInfo) visibleFiles.get(position);
                TextView nameView = (TextView) holder.rowView.findViewById(R.id.name);
                View row = holder.rowView;
                LinearLayout nameRow = (LinearLayout) row.findViewById(R.id.fileName);
                TextView timeView = (TextView) row.findViewById(R.id.time);
                TextView sizeView = (TextView) row.findViewById(R.id.size);
                CheckBox checkBox = (CheckBox) row.findViewById(R.id.clt_CheckBox);
                LinearLayout chooser = (LinearLayout) row.findViewById(R.id.clt_Chooser);
                ImageView iconView = (ImageView) row.findViewById(R.id.icon);
                nameView.setText(fileInfo.getNameWithSuffix(null));
                long fileSize = fileInfo.fileSize;
                if (fileSize > 0) {
                    sizeView.setText(Formatter.formatShortFileSize(context, fileSize));
                } else {
                    sizeView.setText("");
                }
                long mtime = fileInfo.mtime;
                if (mtime > 0) {
                    timeView.setText(MiscUtils.formatDate(mtime * 1000));
                } else {
                    timeView.setText("");
                }
                // Same row wiring as viewType 0, but through GridRowClickListener.
                nameView.setOnClickListener(new GridRowClickListener(this, checkBox, fileInfo, 0));
                nameRow.setOnClickListener(new GridRowClickListener(this, checkBox, fileInfo, 1));
                String fileExt = fileInfo.fileExt;

                final int defaultIcon;
                // Only the four audio suffixes are tested here, without a leading dot. Every other
                // extension, documents included, gets the generic file icon.
                if (fileExt.endsWith("mp3")) {
                    defaultIcon = R.drawable.mp3;
                } else if (fileExt.endsWith("m4a")) {
                    defaultIcon = R.drawable.m4a;
                } else if (fileExt.endsWith("wav")) {
                    defaultIcon = R.drawable.wave;
                } else if (fileExt.endsWith("aac")) {
                    defaultIcon = R.drawable.aac;
                } else {
                    defaultIcon = R.drawable.file_generic;
                }
                iconView.setImageResource(defaultIcon);
                // Same restore-then-attach order as the first branch, with kind 1 passed to
                // FileCheckListener.
                if (selectMode > 1) {
                    chooser.setOnClickListener(new GridRowClickListener(this, checkBox, fileInfo, 2));
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(selected.indexOf(fileInfo) >= 0);
                    checkBox.setOnCheckedChangeListener(new FileCheckListener(this, fileInfo, 1));
                    return;
                }
                chooser.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Also stores the parent's context for the size formatter. The row is inflated without a
        // parent, and FileViewHolder then gives it layout params.
        switch (viewType) {
            case 0: {
                Context context = viewGroup.getContext();
                this.context = context;
                FileViewHolder view = new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row2, null, false));
                return view;
            }
            default: {
                Context context = viewGroup.getContext();
                this.context = context;
                FileViewHolder view = new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row, null, false));
                return view;
            }
        }
    }
}
