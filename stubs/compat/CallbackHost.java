// Stand-in for the measurement SDK's registerOnMeasurementEventListener.
package compat;

import callbacks.HolderCallback;

public interface CallbackHost {
    void addCallback(HolderCallback callback);
}
