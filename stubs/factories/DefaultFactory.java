// Stand-in for androidx.lifecycle.ViewModelProvider.NewInstanceFactory: makes a view model with its
// no-argument constructor.
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class DefaultFactory implements ViewModelProvider.Factory {
    static final DefaultFactory instance = new DefaultFactory();

    public static DefaultFactory getInstance() {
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
