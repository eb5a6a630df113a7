package app.pdf;

import com.velritec.pdf.data.bean.PictureBean;

import java.util.List;

/** Maps the picture list for the view model; kind 0 tells whether any picture is still being processed. */
public final class PictureListMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PictureListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                List<PictureBean> list = (List<PictureBean>) value;
                // A null list answers false, as an empty one does. The scan stops at the first
                // picture that is still processing.
                if (list != null) {
                    for (PictureBean bean : list) {
                        if (bean.isProcessing()) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
        }
    }
}
