// Stand-in for RxJava's Completable (see reactive.core.Task).
package common;

public abstract class AsyncSource extends e.b_2 {
}
