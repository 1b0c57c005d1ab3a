// Stand-in for Play services' Continuation (task in, task out); a default, as two classes share it.
package tasks;

public interface TaskContinuation {
    default Object onResult(Task task) {
        return null;
    }
}
