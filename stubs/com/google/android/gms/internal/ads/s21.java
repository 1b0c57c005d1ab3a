// Stand-in for Guava's FutureCallback as the Mobile Ads SDK shrinks it: H is onFailure, c onSuccess.
package com.google.android.gms.internal.ads;

public interface s21 {
    void H(Throwable error);

    void c(Object result);
}
