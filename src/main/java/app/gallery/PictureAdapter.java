package app.gallery;

import com.velritec.pdf.data.bean.PictureBean;

import java.util.ArrayList;
import java.util.List;

/** The pictures shown in a list, by position. */
public class PictureAdapter {
    /**
     * The list is replaced in place, so a caller holding a reference sees each new set.
     */
    public final List<PictureBean> items = new ArrayList<>();

    public PictureBean getItem(int position) {
        // Positions run from 0 to items.size() - 1; any other position throws
        // IndexOutOfBoundsException.
        return items.get(position);
    }

    public void setItems(List<PictureBean> pictures) {
        // Passing items itself empties the list, because it is cleared before the copy.
        items.clear();
        items.addAll(pictures);
    }
}
