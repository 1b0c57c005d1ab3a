// Stand-in for androidx.lifecycle.ViewModelProvider's Factory and NewInstanceFactory (the provider
// itself is MultiTypeHolder).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class<?> modelClass);

        default ViewModel create(Class<?> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    // Makes a view model with its no-argument constructor.
    public static class NewInstanceFactory implements Factory {
        /**
         * A plain Object here; the library's key is a CreationExtras.Key.
         */
        public static final Object VIEW_MODEL_KEY = new Object();
        static final NewInstanceFactory instance = new NewInstanceFactory();

        public static NewInstanceFactory getInstance() {
            return instance;
        }

        @Override
        public ViewModel create(Class<?> modelClass) {
            try {
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
