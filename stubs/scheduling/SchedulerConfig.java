// Stand-in for datatransport's SchedulerConfig: a clock and a ConfigValue per priority.
package scheduling;

import java.util.Map;

import timing.Clock;

public class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
