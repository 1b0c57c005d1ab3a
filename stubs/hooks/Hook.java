// Stand-in for a library rejection callback (onRejected).
package hooks;

public interface Hook {
    void onRejected(Object value);
}
