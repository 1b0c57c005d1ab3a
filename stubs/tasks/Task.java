// Stand-in for Play services' Task: the result of an operation that finishes once.
package tasks;

public interface Task {
    boolean isSuccessful();

    Exception getException();
}
