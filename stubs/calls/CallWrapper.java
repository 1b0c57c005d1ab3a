// Stand-in for the body of Room's RxRoom.createSingle: emits the callable's result; an empty
// result (EmptyResultSetException) becomes an error if the single is still subscribed.
package calls;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

import androidx.room.EmptyResultSetException;

public final class CallWrapper implements SingleOnSubscribe {
    final Callable callable;

    public CallWrapper(int kind, Callable callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(callable.call());
        } catch (EmptyResultSetException e) {
            emitter.tryOnError(e);
        }
    }
}
