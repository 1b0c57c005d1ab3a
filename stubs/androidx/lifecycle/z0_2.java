// Stand-in for the source observer of androidx.lifecycle.Transformations.switchMap: each new source
// value is mapped to a LiveData, which replaces the previous one as the result's source.
package androidx.lifecycle;

import function.Transformer;

public final class z0_2 implements Observer<Object> {
    final Transformer function;
    final b0_2<Object> result;
    z_2<?> current;

    @SuppressWarnings("unchecked")
    public z0_2(Transformer function, b0_2<?> result) {
        this.function = function;
        this.result = (b0_2<Object>) result;
    }

    @Override
    public void onChanged(Object value) {
        z_2<?> next = (z_2<?>) function.apply(value);
        if (next == current) {
            return;
        }
        if (current != null) {
            result.removeSource(current);
        }
        current = next;
        if (current != null) {
            result.l(current, result::k);
        }
    }
}
