/*
 * Forwards upload progress from the OSS client to an UploadProgress as a fraction. For example,
 * 512 of 2048 bytes reports 0.25.
 */
package app.oss;

import upload.UploadProgress;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class ProgressForwarder implements OSSProgressCallback {
    public final int mode;
    public final UploadProgress target;

    public ProgressForwarder(UploadProgress viewModel, int mode) {
        this.mode = mode;
        this.target = viewModel;
    }

    @Override // com.alibaba.sdk.android.oss.callback.OSSProgressCallback
    public final void onProgress(Object obj, long j, long j2) {
        switch (this.mode) {
            case 0:
                // The division is done in floating point, so a total of 0 gives NaN or infinity
                // instead of throwing.
                this.target.setProgress((float) j / j2);
                return;
            default:
                PutObjectRequest request = (PutObjectRequest) obj;
                this.target.setProgress((float) j / j2);
                return;
        }
    }
}
