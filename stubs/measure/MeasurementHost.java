// Stand-in for the measurement SDK's host: its log and clock.
package measure;

public class MeasurementHost {
    public final MeasurementLog log = new MeasurementLog();
    public final Object clock = new Object();

    // A component must exist before it is used.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    // The stand-in host is whole from its construction, so there is nothing left to check.
    public static void verify() {
    }
}
