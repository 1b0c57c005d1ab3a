// Stand-in for the outlined string concatenation, under the name MultiTypeHolder uses.
package text;

import strings.StringConcat;

public class TextJoiner extends StringConcat {
    public static String join(String a, String b) {
        return concat(a, b);
    }
}
