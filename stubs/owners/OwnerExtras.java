// Stand-in for the default CreationExtras of a ViewModelStoreOwner (none here).
package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerExtras {
    public static CreationExtras of(ViewModelStoreOwner owner) {
        // Always empty here; androidx returns the owner's own extras when it is a
        // HasDefaultViewModelProviderFactory.
        return CreationExtras.Empty.INSTANCE;
    }
}
