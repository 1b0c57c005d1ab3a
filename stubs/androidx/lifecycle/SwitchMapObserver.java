// Stand-in for the source observer of androidx.lifecycle.Transformations.switchMap: each new source
// value is mapped to a LiveData, which replaces the previous one as the result's source.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class SwitchMapObserver implements Observer<Object> {
    final Function function;
    final MediatorLiveData<Object> result;
    LiveData<?> current;

    @SuppressWarnings("unchecked")
    public SwitchMapObserver(Function function, MediatorLiveData<?> result) {
        this.function = function;
        this.result = (MediatorLiveData<Object>) result;
    }

    @Override
    public void onChanged(Object value) {
        LiveData<?> next = (LiveData<?>) function.apply(value);
        if (next == current) {
            return;
        }
        if (current != null) {
            result.removeSource(current);
        }
        current = next;
        if (current != null) {
            result.addSource(current, result::setValue);
        }
    }
}
