// Stand-in for a shrunk measurement SDK helper; p() checks that its argument is set.
package com.google.android.gms.internal.measurement;

import util.Preconditions;

public class m3_2 {
    public static void p(Object value) {
        Preconditions.checkNotNull(value);
    }
}
