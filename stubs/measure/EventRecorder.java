// Stand-in for the measurement SDK's event recorder: events are kept in memory, as logged.
package measure;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventRecorder extends HostComponent {
    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    public EventRecorder(Object host) {
        super(host);
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean adUnit, boolean service, long time) {
        events.add(new Object[]{origin, name, params, adUnit, service, time});
    }
}
