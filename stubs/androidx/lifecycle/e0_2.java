// Stand-in for androidx.lifecycle.Observer under its shrunk name: a() is onChanged().
package androidx.lifecycle;

public interface e0_2 {
    void a(Object value);
}
