/*
 * Runs one of two jobs for a FolderPickerDialog, picked by kind. Kind 0 calls openStorage with
 * mode. Any other kind, when mode is 0, gathers the files matching the dialog's fileTypes from the
 * media store and posts them back through a SaveTask. The gathering uses either one merged
 * extension query or one query per type, depending on MediaFiles.enabled. Its results keep the
 * order of fileTypes.
 */
package app.dialog2;

import logging.AppLog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.priratra.globallibs.file.FileInfo;

import app.core.AppContext;
import app.file.FileUtils;
import app.file.MediaFiles;
import filetypes.DocTypes;
import app.runnable.SaveTask;

import java.util.ArrayList;

public final class MediaQueryRunnable implements Runnable {
    public final int kind;
    public final FolderPickerDialog owner;
    /**
     * Passed to openStorage in kind 0 and to SaveTask otherwise. In the default kind only mode 0
     * does any work.
     */
    public final int mode;

    public MediaQueryRunnable(FolderPickerDialog folderPickerDialog, int n, int n2) {
        this.kind = n2;
        this.owner = folderPickerDialog;
        this.mode = n;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.openStorage(this.mode);
                return;
            default:
                {
                    FolderPickerDialog folderPickerDialog = this.owner;
                    int mode = this.mode;
                    // For any other mode the default kind neither queries nor posts anything.
                    if (mode == 0) {
                        long since;
                        // since is in epoch seconds: 7776000 is 90 × 86400. For any other
                        // selectedType the value 0 is passed.
                        if (folderPickerDialog.selectedType == 9999) {
                            // only files from the last 90 days
                            since = System.currentTimeMillis() / 1000L - 7776000L;
                        } else {
                            since = 0L;
                        }
                        // When enabled, every requested type is merged into a single extension
                        // query. Otherwise each type is handled in turn and its results are
                        // appended to list.
                        boolean useSingleQuery = MediaFiles.enabled;
                        int[] fileTypes = folderPickerDialog.fileTypes;
                        ArrayList list;
                        if (useSingleQuery) {
                            list = MediaFiles.queryFilesByExtension(DocTypes.merge(fileTypes), since);
                        } else {
                            list = new ArrayList<>();
                            for (int i = 0; i < fileTypes.length; i++) {
                                int fileType = fileTypes[i];
                                String[] projection = MediaFiles.idProjection;
                                // Type 5 reads the audio collection, keeping rows with duration
                                // above 5, newest first. Unlike the extension queries, this
                                // ignores the since limit.
                                if (fileType == 5) {
                                    ContentResolver contentResolver = AppContext.application.getContentResolver();
                                    Uri contentUri;
                                    // From API 29 the volume-based getContentUri is used; older
                                    // versions use the fixed EXTERNAL_CONTENT_URI.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        contentUri = MediaStore.Audio.Media.getContentUri("external");
                                    } else {
                                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                    }
                                    AppLog.debug(null, "filedir = " + contentUri);
                                    AppLog.debug(null, "searchStr = duration > 5");
                                    Cursor cursor = contentResolver.query(contentUri, projection, "duration > 5", null,
                                            "date_modified DESC");
                                    ArrayList found;
                                    // ContentResolver.query may return null, and that case adds
                                    // nothing for this type.
                                    if (cursor == null) {
                                        found = null;
                                    } else {
                                        found = new ArrayList<>();
                                        while (cursor.moveToNext()) {
                                            // Each row's _id is appended to the collection URI to
                                            // form a content URI, which FileUtils resolves into a
                                            // FileInfo. Rows whose FileInfo has no MIME type are
                                            // skipped.
                                            FileInfo info = FileUtils.getFileInfoFromUri(ContentUris.withAppendedId(contentUri,
                                                    cursor.getLong(cursor.getColumnIndexOrThrow("_id"))));
                                            if (info.mimeType == null) {
                                                continue;
                                            }
                                            found.add(info);
                                        }
                                        cursor.close();
                                    }
                                    if (found != null) {
                                        list.addAll(found);
                                    }
                                } else if (fileType != 6) {
                                    // Type 6 never reaches this branch and adds nothing. Type 7
                                    // repeats the audio steps against the video collection, again
                                    // without the since limit.
                                    if (fileType == 7) {
                                        ContentResolver contentResolver = AppContext.application.getContentResolver();
                                        Uri contentUri;
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            contentUri = MediaStore.Video.Media.getContentUri("external");
                                        } else {
                                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                        }
                                        AppLog.debug(null, "filedir = " + contentUri);
                                        AppLog.debug(null, "searchStr = duration > 5");
                                        Cursor cursor = contentResolver.query(contentUri, projection, "duration > 5", null,
                                                "date_modified DESC");
                                        ArrayList found;
                                        if (cursor == null) {
                                            found = null;
                                        } else {
                                            found = new ArrayList<>();
                                            while (cursor.moveToNext()) {
                                                FileInfo info = FileUtils.getFileInfoFromUri(ContentUris.withAppendedId(contentUri,
                                                        cursor.getLong(cursor.getColumnIndexOrThrow("_id"))));
                                                if (info.mimeType == null) {
                                                    continue;
                                                }
                                                found.add(info);
                                            }
                                            cursor.close();
                                        }
                                        if (found != null) {
                                            list.addAll(found);
                                        }
                                    } else {
                                        // Every other type is looked up in DocTypes.BY_TYPE by its
                                        // own number to get its extension list, queried with the
                                        // since limit.
                                        list.addAll(MediaFiles.queryFilesByExtension(DocTypes.BY_TYPE[fileType], since));
                                    }
                                }
                            }
                        }
                        // The finished list goes to a SaveTask along with the dialog and mode.
                        // AppLog.runOnUi runs that task using the dialog's activity.
                        SaveTask task = new SaveTask(folderPickerDialog, mode, list);
                        AppLog.runOnUi(folderPickerDialog.activity, task);
                    }
                    return;
                }
        }
    }
}
