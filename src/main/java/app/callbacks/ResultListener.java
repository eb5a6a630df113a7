package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public interface ResultListener {
    /**
     * Gets the changed points together with the list passed as originalPoints.
     */
    void onPointsChanged(List points, ArrayList originalPoints);
}
