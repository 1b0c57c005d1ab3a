// Stand-in for constraint-layout's SolverVariable: its goal strengths and its name.
package solver;

public class Variable {
    public final float[] values = new float[9];
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
