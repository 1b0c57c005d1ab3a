// Stand-in for the measurement SDK's event record (name, time, a copy of the parameters).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final String name;
    public final long timestamp;
    public final Map params = new HashMap();

    public b_2(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    @Override
    public b_2 clone() {
        return new b_2(name, timestamp, params);
    }
}
