// Stand-in for androidx.lifecycle.SavedStateViewModelFactory: the owner's lifecycle and its
// saved-state registry; view models are made with their no-argument constructor.
package androidx.lifecycle;

public class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public Lifecycle lifecycle;
    public Object savedStateRegistry;

    @Override
    public ViewModel create(Class<?> modelClass) {
        // Unlike SavedStateViewModelFactory, no SavedStateHandle is handed to any constructor
        // here.
        return ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
    }
}
