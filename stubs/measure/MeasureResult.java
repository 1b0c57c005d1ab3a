// Stand-in for constraint-layout's BasicMeasure.Measure: a measure request and its answer.
package measure;

public class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int strategy;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean needsSolverPass;
    public boolean measuredHasBaseline;
}
