// Stand-in for RxJava's RxJavaPlugins.onError.
package reactive.plugins;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorHooks {
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
