// Stand-in for a ConstraintLayout solver internal (R8-renamed): BasicMeasure.Measurer.
package measuring;

import metrics.Measurement;
import solver.Widget;

public interface Measurer {
    void measure(Widget widget, Measurement measurement);
}
