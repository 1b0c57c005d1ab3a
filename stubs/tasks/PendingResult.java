// Stand-in for Play services' TaskCompletionSource: complete() sets the result of its task.
package tasks;

public class PendingResult extends TaskImpl {
    public void complete(Object value) {
        setResult(value);
    }
}
