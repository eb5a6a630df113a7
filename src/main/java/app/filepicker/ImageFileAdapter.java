/*
 * Shows image files as thumbnails in list_row_thumb rows. Each bind loads a bitmap for the file's
 * content uri through the application's content resolver: ThumbnailLoader on API 29 and later, the
 * MediaStore thumbnail call before that. Selection follows the same checkbox rules as
 * FileListAdapter, using FileCheckListener kind 2. Recycled rows drop their bitmap.
 */
package app.filepicker;

import android.view.View;
import app.core.AppContext;
import logging.AppLog;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priratra.globallibs.file.FileInfo;
import com.velritec.pdf.R;

import java.io.IOException;

import media.ThumbnailLoader;

public final class ImageFileAdapter extends BaseFileAdapter {
    /**
     * Requested thumbnail bounds, used only by the ThumbnailLoader path on API 29 and later.
     */
    public final Size thumbSize = new Size(300, 300);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        FileInfo fileInfo = (FileInfo) visibleFiles.get(position);
        CheckBox checkBox = (CheckBox) holder.rowView.findViewById(R.id.clt_CheckBox);
        LinearLayout linearLayout = (LinearLayout) holder.rowView.findViewById(R.id.clt_Chooser);
        ImageView imageView = (ImageView) holder.rowView.findViewById(R.id.icon);
        Uri uri = fileInfo.fileUri;
        Size size = thumbSize;
        Bitmap thumb = null;
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                thumb = ThumbnailLoader.load(AppContext.application.getContentResolver(), uri, size);
            } catch (IOException ex) {
                AppLog.logError(ex);
            }
        } else {
            // The legacy call takes the media id, read from the row's uri.
            thumb = MediaStore.Images.Thumbnails.getThumbnail(AppContext.application.getContentResolver(), ContentUris.parseId(uri), 3, null);
        }
        imageView.setImageBitmap(thumb);
        // Tapping the thumbnail uses kind 0, which leaves the checkbox as it was and only calls
        // chooseFile.
        imageView.setOnClickListener(new ImageClickListener(this, checkBox, fileInfo, 0));
        if (selectMode > 1) {
            linearLayout.setOnClickListener(new ImageClickListener(this, checkBox, fileInfo, 1));
            // Listener is attached after setChecked, as in FileListAdapter.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(selected.indexOf(fileInfo) >= 0);
            checkBox.setOnCheckedChangeListener(new FileCheckListener(this, fileInfo, 2));
        } else {
            // Single-pick rows hide the chooser, leaving the thumbnail tap as the only way to
            // choose.
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        this.context = context;
        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row_thumb, null, false));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Clearing the image drops the row's reference to its bitmap, so a reused row does not
        // show the old picture before its next bind.
        FileViewHolder holder = (FileViewHolder) viewHolder;
        ((ImageView) holder.rowView.findViewById(R.id.icon)).setImageDrawable(null);
        super.onViewRecycled(holder);
    }
}
