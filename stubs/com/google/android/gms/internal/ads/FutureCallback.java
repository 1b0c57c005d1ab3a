// Stand-in for Guava's FutureCallback as the Mobile Ads SDK carries it, with its members under their
// shrunk names: H is onFailure, c onSuccess (an onSuccess(Object) here would clash with the
// Tasks success listener that the same callback class implements).
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void H(Throwable error);

    void c(Object result);
}
