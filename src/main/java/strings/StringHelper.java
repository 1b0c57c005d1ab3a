package strings;

/** Outlined string building: appends a and b and returns the text. */
public final class StringHelper {
    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
