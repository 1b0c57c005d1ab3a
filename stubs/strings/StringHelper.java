// Stand-in for the outlined end of a generated toString(): appends a then b (see StringConcat).
package strings;

public final class StringHelper extends StringConcat {
    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(concat(a, b)).toString();
    }
}
