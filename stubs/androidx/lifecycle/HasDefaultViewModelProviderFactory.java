// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory; d() is getDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory d();
}
