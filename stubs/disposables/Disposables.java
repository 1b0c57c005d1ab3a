// Stand-in for RxJava's CompositeDisposable (see reactive.disposables.DisposableGroup).
package disposables;

public class Disposables extends reactive.disposables.DisposableGroup {
}
