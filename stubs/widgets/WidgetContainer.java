// Stand-in for constraint-layout's ConstraintWidgetContainer: children, minimum size,
// optimisation level and a layout pass.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final LayoutState layoutState = new LayoutState();
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;

    // Stand-in for DependencyGraph: dirty asks for the hierarchy to be rebuilt.
    public static class LayoutState {
        public boolean dirty;
    }

    public int layouts;

    // There is no constraint solver here: a layout pass is only counted.
    public void layout() {
        layouts++;
    }
}
