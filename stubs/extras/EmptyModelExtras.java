// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package extras;

public final class EmptyModelExtras extends ModelExtras {
    public static final EmptyModelExtras INSTANCE = new EmptyModelExtras();
}
