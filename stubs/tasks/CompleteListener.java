// Stand-in for Play services' OnCanceledListener (onComplete is onCanceled).
package tasks;

public interface CompleteListener {
    void onComplete();
}
