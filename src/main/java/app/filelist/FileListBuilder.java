package app.filelist;

import android.net.Uri;
import android.view.View;

import com.velritec.pdf.data.bean.BradaRoBean;

import java.util.ArrayList;

public final class FileListBuilder {

    /**
     * A tap on view passes the function gate of flow, then runs action.
     */
    public static void bindFlow(View view, BradaRoBean flow, Object action) {
        // Only passes the call on; the gate and the action run in list.FileListBuilder.
        list.FileListBuilder.bindFlow(view, flow, action);
    }

    public static ArrayList<Uri> fromUri(Uri uri) {
        return app.file.FileListBuilder.fromUri(uri);
    }
}
