// Stand-in for the string concatenation a release build outlines: concat(a, b) is a + b.
package strings;

public class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}
