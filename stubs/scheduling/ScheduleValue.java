// Stand-in for datatransport's SchedulerConfig.ConfigValue (value object).
package scheduling;

import java.util.Set;

public class ScheduleValue {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public ScheduleValue(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
