// Stand-in for Play services' Task, under the name MultiTypeHolder uses.
package tasks;

public interface Operation extends TaskResult {
}
