// Stand-in for an appcompat callback interface under its shrunk name (no member is used).
package androidx.appcompat.widget;

public interface q_2 {
}
