// Stand-in for RxJava's CompositeDisposable (see reactive.disposables.DisposableGroup): a is add,
// b dispose.
package m8;

import io.reactivex.disposables.Disposable;

public class a_2 extends reactive.disposables.DisposableGroup {
    public a_2(int kind) {
    }

    public void a(Disposable d) {
        add(d);
    }

    public void b() {
        dispose();
    }
}
