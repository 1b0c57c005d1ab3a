// Stand-in for kotlin.jvm.internal.Intrinsics: b is areEqual (null-safe equals).
package p6;

public final class j0_2 {
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
