// Stand-in for RxJava's CompletableFromCallable (see s8.a_2).
package streams;

import java.util.concurrent.Callable;

public class CallableSource extends s8.a_2 {
    public CallableSource(Callable callable) {
        super(callable);
    }
}
