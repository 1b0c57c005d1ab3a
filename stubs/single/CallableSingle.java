// Stand-in for RxJava's SingleCreate: runs the given body for each subscriber.
package single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

public class CallableSingle extends reactive.NoteMapper {
    final SingleOnSubscribe body;

    public CallableSingle(SingleOnSubscribe body) {
        this.body = body;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.create(body).subscribe(observer);
    }
}
