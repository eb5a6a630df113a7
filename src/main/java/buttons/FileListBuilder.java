package buttons;

import android.view.View;

import com.velritec.pdf.data.bean.BradaRoBean;

public final class FileListBuilder {

    /**
     * A tap on the button passes the function gate of flow, then runs action.
     */
    public static void bindFlowButton(View button, BradaRoBean flow, Object action) {
        // All gating happens in list.FileListBuilder.bindFlow; this method only forwards to it.
        list.FileListBuilder.bindFlow(button, flow, action);
    }
}
