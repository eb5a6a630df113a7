package app.flow;

import android.view.View;

import com.velritec.pdf.data.bean.BradaRoBean;

/** Binds an entry to a function: a tap passes the function's gate, then runs the action. */
public final class FileListBuilder {
    private FileListBuilder() {
    }

    /**
     * Only passes the call on to list.FileListBuilder.bindFlow.
     */
    public static void bindFlow(View view, BradaRoBean flow, Object action) {
        list.FileListBuilder.bindFlow(view, flow, action);
    }
}
