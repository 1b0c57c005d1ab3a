// Stand-in for the measurement SDK's OnEventListener, kind-switched (kind 1 serves the "clx"
// listener holder, MultiTypeHolder kind 24).
package callbacks;

public class HolderCallback {
    public final int kind;
    public final Object holder;

    public HolderCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
