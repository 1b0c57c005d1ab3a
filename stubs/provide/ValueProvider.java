// Stand-in for javax.inject.Provider as datatransport uses it.
package provide;

public interface ValueProvider {
    Object get();
}
