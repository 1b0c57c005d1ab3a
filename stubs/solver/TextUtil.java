// Stand-in for the StringBuilder factory that R8 shared between string concatenations.
package solver;

public class TextUtil {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
