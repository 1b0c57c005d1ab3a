// Stand-in for constraint-layout's PriorityGoalRow; the accessor (MultiTypeHolder kind 6) only keeps it.
package solver;

public class GoalRow {
}
