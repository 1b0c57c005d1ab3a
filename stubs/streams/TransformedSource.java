// Stand-in for the RxJava step that drops a source's result (its transform's body was not
// recovered); a Completable source has none, so its events pass as they are.
package streams;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import transforms.ResultTransform;

public class TransformedSource extends e.b_2 {
    final Completable source;

    public TransformedSource(Completable source, ResultTransform transform) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
