// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the upload state component holding the last upload time.
package core;

import android.content.Context;

public final class UploadState extends HubComponent {
    public LongPreference lastUpload;

    public UploadState(Object host) {
        super(host);
    }

    @Override
    public void initialize() {
        super.initialize();
        Context context = app.core.AppContext.context;
        lastUpload = new LongPreference(context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0), "last_upload");
    }
}
