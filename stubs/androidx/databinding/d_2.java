// Stand-in for androidx.databinding.DataBindingUtil's mapper holder; a is sMapper.
package androidx.databinding;

public final class d_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
