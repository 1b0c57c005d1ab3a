// Stand-in for Play services' Task, under the name NoteMessagePublisher uses.
package tasks;

public interface TaskResult extends Task {
}
