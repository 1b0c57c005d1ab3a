// Stand-in for RxJava's CallbackCompletableObserver (see observers.CallbackObserver).
package r8;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class a_2 extends observers.CallbackObserver {
    public a_2(Action onComplete, Consumer onError) {
        super(onComplete, onError);
    }
}
