package views;

import android.view.View;

import com.velritec.pdf.data.bean.BradaRoBean;

/** Binds a button to a function: a tap passes the function's gate, then runs the action. */
public final class FileListBuilder {
    private FileListBuilder() {
    }

    public static void bindFlowClick(View view, BradaRoBean flow, Object action) {
        list.FileListBuilder.bindFlow(view, flow, action);
    }
}
