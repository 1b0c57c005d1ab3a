// Stand-in for datatransport's SchedulerConfig.ConfigValue.Builder (delta, maxAllowedDelay, flags);
// building is MultiTypeHolder kind 15's.
package builders;

import app.holder.MultiTypeHolder;

public class ConfigBuilder {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    public Object buildConfig() {
        return new MultiTypeHolder(primary, secondary, tertiary, kind).buildScheduleValue();
    }
}
