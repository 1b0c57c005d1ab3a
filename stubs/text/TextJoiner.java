// Stand-in for the string concatenation helper R8 shared between classes.
package text;

public class TextJoiner {
    public static String join(String a, String b) {
        return a + b;
    }
}
