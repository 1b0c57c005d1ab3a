// Stand-in for androidx.databinding.InverseBindingListener; b() is onChange.
package androidx.databinding;

public interface e_2 {
    void b();
}
