// Stand-in for a ViewModelProvider.Factory that reads CreationExtras.
package extras;

import androidx.lifecycle.ViewModelProvider;

public interface ExtrasFactory extends ViewModelProvider.Factory {
}
