// Stand-in for the default CreationExtras of a ViewModelStoreOwner (none here).
package owners;

import androidx.lifecycle.ViewModelStoreOwner;

import extras.EmptyModelExtras;
import extras.ModelExtras;

public final class OwnerExtras {
    public static ModelExtras of(ViewModelStoreOwner owner) {
        return EmptyModelExtras.INSTANCE;
    }
}
