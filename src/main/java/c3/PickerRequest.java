package c3;

import F5.FolderPickCallback;

import h.ActivityRef;

/**
 * What a folder picker is to open: the mode, who is told the chosen files, the activity and the
 * file types.
 */
public final class PickerRequest {
    public final int mode;
    public final FolderPickCallback callback;
    public final ActivityRef activity;
    public final int[] fileTypes;

    public PickerRequest(int mode, FolderPickCallback callback, ActivityRef activity, int[] fileTypes) {
        this.mode = mode;
        this.callback = callback;
        this.activity = activity;
        // The array is stored by reference, so later changes to it show through here.
        this.fileTypes = fileTypes;
    }
}
