// Stand-in for a shrunk library check that its argument is set (Preconditions.checkNotNull).
package checks;

import util.Preconditions;

public class Checks {
    public static void check(Object value) {
        Preconditions.checkNotNull(value);
    }
}
