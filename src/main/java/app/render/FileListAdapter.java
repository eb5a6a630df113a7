/*
 * Backs a RecyclerView in one of two fixed modes. In mode 0 the rows are image Uris held in
 * source, and files holds the selected positions as Integers, which ItemClickHandler toggles. In
 * mode 1 the rows are FileInfo entries in files, starting with an "add_icon" placeholder created
 * by the constructor. New files are appended after it, and getFileUris returns every Uri except
 * the placeholder's. getItemCount, onCreateViewHolder and onBindViewHolder all switch on mode.
 */
package app.render;

import com.velritec.pdf.R;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ActivityCallback;
import app.images.ImageSelectionHost;
import app.picker.FileListCallback;
import app.picker.FileViewHolder;
import app.picker.PickerClickListener;
import app.worker.ViewClickHandler;

import com.priratra.globallibs.file.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表适配器
 */
public final class FileListAdapter extends RecyclerView.Adapter {

   /**
    * Set to 0 by the ImageSelectionHost constructor and to 1 by the Context constructor, and it
    * never changes afterwards.
    */
   public final int mode;
   /**
    * In mode 1 this is cast to Context to inflate rows; in mode 0 it holds the ImageSelectionHost.
    */
   public final Object host;
   /**
    * Holds a List of Uris in mode 0 and the params object in mode 1.
    */
   public Object source;
   /**
    * Holds Integer positions in mode 0 and FileInfo entries, placeholder first, in mode 1. Calling
    * getFileUris in mode 0 would fail the FileInfo cast.
    */
   public final ArrayList files;

   @Override
   public final int getItemCount() {
      // A new mode 1 adapter already reports 1 item, the placeholder.
      switch (this.mode) {
         case 0:
            return ((List<?>) source).size();
         default:
            return files.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.mode) {
         case 0:
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
         Context context = imageViewHolder.itemView.getContext();
         Uri uri = (Uri) ((List<?>) source).get(position);
         // 加载一张图片到ImageView
         com.bumptech.glide.Glide.with(context)
                 .load(uri)
                 .into(imageViewHolder.thumbnail);
         // The int position is autoboxed, so it matches the Integers that ItemClickHandler stores.
         if (files.contains(position))
         {
            imageViewHolder.selectionBadge.setVisibility(View.VISIBLE);
         }
         else
         {
            imageViewHolder.selectionBadge.setVisibility(View.GONE);
         }
         // 设置监听事件
         imageViewHolder.itemView.setOnClickListener(new ItemClickHandler(0, imageViewHolder, this));
         break;
      default:
         FileViewHolder fileViewHolder = (FileViewHolder) holder;

         FileInfo fileInfo = (FileInfo) files.get(position);
         // This is an identity comparison, so it matches only the "add_icon" literal assigned in
         // the constructor.
         if (fileInfo.mimeType == "add_icon") {
            fileViewHolder.fileIcon.setImageURI(fileInfo.fileUri);
            fileViewHolder.deleteIcon.setVisibility(View.INVISIBLE);
            fileViewHolder.fileNameView.setVisibility(View.INVISIBLE);
            //add按钮点击事件
            fileViewHolder.fileIcon.setOnClickListener(new ViewClickHandler(this, position));
            fileViewHolder.fileIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
         } else {
            fileViewHolder.deleteIcon.setVisibility(View.VISIBLE);
            // Clears the add listener that a recycled holder may still carry from the placeholder
            // row.
            fileViewHolder.fileIcon.setOnClickListener(null);
            //如果是图片
            if (fileInfo.mimeType.contains("image/")) {
               fileViewHolder.fileIcon.setImageURI(fileInfo.fileUri);
               fileViewHolder.fileNameView.setVisibility(View.INVISIBLE);
            } else
            {
               fileViewHolder.fileNameView.setText(fileInfo.fileName);
               fileViewHolder.fileNameView.setVisibility(View.VISIBLE);
               fileViewHolder.fileIcon.setImageResource(R.drawable.file_pdf);
            }

            fileViewHolder.fileIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            // The bound position is captured at bind time, and PickerClickListener receives it
            // with code 0.
            fileViewHolder.deleteIcon.setOnClickListener(
                    new PickerClickListener(this, position, 0)
            );
         }
         break;
      }
   }

   @NonNull
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
      switch (this.mode) {
         case 0:
            Context context = parent.getContext();
         LayoutInflater inflater = LayoutInflater.from(context);
         View view = inflater.inflate(R.layout.file_image_item, parent, false);
         return new ImageViewHolder(view);
      default:
         // The row is inflated with the host context rather than the parent's, and the three views
         // are looked up once and stored on the holder.
         Context context1 = ((Context) host);

         LayoutInflater layoutInflater = LayoutInflater.from(context1);
         View itemView = layoutInflater.inflate(R.layout.file_item, parent, false);

         FileViewHolder holder = new FileViewHolder(itemView);
         holder.fileIcon = itemView.findViewById(R.id.fileIco);
         holder.deleteIcon = itemView.findViewById(R.id.fileDel);
         holder.fileNameView = itemView.findViewById(R.id.fileName);

         return holder;
      }
   }

   public FileListAdapter(ImageSelectionHost callback) {
      super();
      this.mode = 0;
      this.host = callback;
      this.source = new ArrayList<Uri>();
      this.files = new ArrayList<Integer>();
   }

   /**
    * Mode 1: params is told about removals (a FileListCallback) or handles the add entry (a
    * ListActionListener) when the activity does not pick files itself.
    */
   public FileListAdapter(Context activity, Object params) {
      super();
      this.mode = 1;
      host = activity;
      source = params;
      files = new ArrayList<FileInfo>();
      FileInfo defaultIco = new FileInfo();
      final int defaultImgId = R.drawable.file_add;
      defaultIco.fileUri = android.net.Uri.parse(
              "android.resource://"
                      + app.core.AppContext.context.getResources().getResourcePackageName(defaultImgId)
                      + "/"
                      + app.core.AppContext.context.getResources().getResourceTypeName(defaultImgId)
                      + "/"
                      + app.core.AppContext.context.getResources().getResourceEntryName(defaultImgId)
      );
      defaultIco.mimeType = "add_icon";
      files.add(defaultIco);
   }


   /**
    * Appends after the placeholder and notifies only the new row. For example, with the
    * placeholder and two files, the new file lands at index 3.
    */
   public void addFile(FileInfo file) {
      files.add(file);
      this.notifyItemInserted(files.size() - 1);
   }

   public Uri[] getFileUris() {
      List<Uri> uris = new ArrayList<>();
      for (int i = 0; i < files.size(); i++) {
         FileInfo fileInfo = (FileInfo) files.get(i);
         // Skips only the placeholder and keeps list order.
         if (fileInfo.mimeType != "add_icon") {
            uris.add(fileInfo.fileUri);
         }
      }
      return uris.toArray(new Uri[uris.size()]);
   }
}
