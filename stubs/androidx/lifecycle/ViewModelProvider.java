// Stand-in for androidx.lifecycle.ViewModelProvider's Factory (the provider itself is MultiTypeHolder).
package androidx.lifecycle;

import extras.ModelExtras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class<?> modelClass);

        default ViewModel create(Class<?> modelClass, ModelExtras extras) {
            return create(modelClass);
        }
    }
}
