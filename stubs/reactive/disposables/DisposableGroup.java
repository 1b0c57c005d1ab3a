// Stand-in for RxJava's CompositeDisposable (which is final, so it is held here).
package reactive.disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableGroup {
    final CompositeDisposable group = new CompositeDisposable();

    public boolean add(Disposable d) {
        return group.add(d);
    }

    public void dispose() {
        group.dispose();
    }
}
