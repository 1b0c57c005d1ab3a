// Stand-in for a measurement SDK component: it knows its host (a MeasurementHost).
package measure;

public class HostComponent {
    public final Object host;

    public HostComponent(Object host) {
        this.host = host;
    }
}
