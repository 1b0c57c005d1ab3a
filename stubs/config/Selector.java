// Stand-in for a kind-switched library class merged into the app by the release build; the app
// only constructs it (SortOrders).
package config;

public class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
