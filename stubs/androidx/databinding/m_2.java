// Stand-in for androidx.databinding.ViewDataBinding under its shrunk name: e is the root, c()
// executeBindings, d() hasPendingBindings, g() onFieldChange, f() mapBindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class m_2 extends ViewDataBinding {
    public final View e;

    public m_2(int localFieldCount, View root) {
        super(localFieldCount);
        this.e = root;
    }

    public abstract void c();

    public abstract boolean d();

    public abstract boolean g(int localFieldId, Object object, int fieldId);

    @Override
    protected final void executeBindings() {
        c();
    }

    @Override
    public final boolean hasPendingBindings() {
        return d();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return g(localFieldId, object, fieldId);
    }

    public static Object[] f(View root, int numBindings, SparseIntArray viewIds) {
        return mapBindings(root, numBindings, viewIds);
    }
}
