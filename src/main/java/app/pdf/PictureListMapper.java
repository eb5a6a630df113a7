package app.pdf;

import java.util.List;

/** Maps the picture list for the view model; kind 0 gives the number of pictures. */
public final class PictureListMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PictureListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                List list = (List) value;
                return Integer.valueOf(list == null ? 0 : list.size());
        }
    }
}
