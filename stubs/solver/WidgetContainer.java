// Stand-in for a ConstraintLayout solver internal (R8-renamed): ConstraintWidgetContainer: children laid out within a minimum size.
package solver;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph graph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    public static final class DependencyGraph {
        public boolean invalidated = true;
    }

    /** Keeps each child inside the container and clears the invalidated graph. */
    public void solve() {
        for (Widget child : children) {
            child.setWidth(Math.min(child.getWidth(), Math.max(getWidth(), minWidth)));
            child.setHeight(Math.min(child.getHeight(), Math.max(getHeight(), minHeight)));
        }
        graph.invalidated = false;
    }
}
