/*
 * Links FeedBackV2Activity's attachment list to its file picker. Tapping add starts the picker
 * with a fresh listener for the same activity, and the files reported back are appended to the
 * activity's adapter one by one, in list order.
 */
package listeners;

import com.priratra.globallibs.file.FileInfo;
import com.priratra.globallibs.ui.activities.FeedBackV2Activity;
import app.file.ScanResultListener;
import ui.ListActionListener;

import java.util.ArrayList;

public final class FeedbackAttachmentListener implements ListActionListener, ScanResultListener {
    public final FeedBackV2Activity activity;

    public FeedbackAttachmentListener(FeedBackV2Activity feedBackV2Activity) {
        this.activity = feedBackV2Activity;
    }

    @Override
    public void onAddClicked() {
        int code = FeedBackV2Activity.defaultCode;
        FeedBackV2Activity feedBackV2Activity = this.activity;
        feedBackV2Activity.pickFiles(new FeedbackAttachmentListener(feedBackV2Activity));
    }

    @Override
    public void onFilesFound(ArrayList arrayList) {
        int code = FeedBackV2Activity.defaultCode;
        FeedBackV2Activity feedBackV2Activity = this.activity;
        // A null or empty result leaves the adapter untouched.
        if (arrayList != null && !arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                feedBackV2Activity.adapter.addFile((FileInfo) arrayList.get(i));
            }
        }
    }
}
