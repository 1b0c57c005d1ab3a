// Stand-in for constraint-layout's ConstraintWidget: size, behaviours (3 = match constraint), ratio
// and baseline.
package widgets;

public class Widget {
    public int[] dimensionBehaviour = new int[2];
    public int[] resolvedMatchConstraint = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    int width;
    int height;

    public int getWidth() {
        return width;
    }

    /**
     * Stores the width as given, while ConstraintWidget raises it to its minimum width.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
