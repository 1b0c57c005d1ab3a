// Stand-in for datatransport's dagger Factory: a Provider.
package inject;

import provide.ValueProvider;

public interface InstanceFactory extends ValueProvider {
}
