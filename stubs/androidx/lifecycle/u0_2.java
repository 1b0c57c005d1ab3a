// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: w is the owner's lifecycle, x its
// saved-state registry; view models are made with their no-argument constructor.
package androidx.lifecycle;

import factories.DefaultFactory;

public class u0_2 implements ViewModelProvider.Factory {
    public Lifecycle w;
    public Object x;

    @Override
    public ViewModel create(Class<?> modelClass) {
        return DefaultFactory.getInstance().create(modelClass);
    }
}
