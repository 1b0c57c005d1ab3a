// Stand-in for Room's EmptyResultSetException.
package n1;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
