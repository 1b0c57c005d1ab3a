/*
 * Observes a Completable and holds its upstream Disposable in an AtomicReference, so disposing
 * this observer cancels that work. Completion only disposes. An error is logged to the crash
 * reporter as "Error while deleting old tasks" with the elapsed time and then recorded as an
 * exception. Each instance accepts a single subscription.
 */
package notes.ui;

import java.util.concurrent.atomic.AtomicReference;

import crash.CrashReporter;
import crash.core.CrashController;
import crash.core.CrashCore;
import crash.core.LogTask;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class OldTaskCleaner implements CompletableObserver, Disposable {
    public final AtomicReference disposable;

    public OldTaskCleaner() {
        this.disposable = new AtomicReference();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable next) {
        AtomicReference atomicReference = this.disposable;
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        boolean subscribed;
        // The loop repeats only if the compare-and-set fails yet the reference then reads null;
        // any non-null value ends it as a failed subscription.
        while (true) {
            if (atomicReference.compareAndSet(null, next)) {
                subscribed = true;
                break;
            }
            if (atomicReference.get() != null) {
                subscribed = false;
                break;
            }
        }
        // A second subscription is disposed and reported unless this observer was already disposed
        if (!subscribed) {
            next.dispose();
            // Finding DISPOSED here means dispose() ran before onSubscribe, so next is disposed
            // without any error being reported.
            if (atomicReference.get() != DisposableHelper.DISPOSED) {
                String name = OldTaskCleaner.class.getName();
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
            }
        }
    }

    @Override
    public final void onComplete() {
        // Disposing on completion sets the reference to DISPOSED, so isDisposed() returns true
        // afterwards.
        dispose();
    }

    @Override
    public final void onError(Throwable throwable) {
        CrashCore sessionReporting = CrashReporter.getInstance().core;
        sessionReporting.getClass();
        // Elapsed time is counted in milliseconds from the crash core's startTime.
        long crashTime = System.currentTimeMillis() - sessionReporting.startTime;
        CrashController sessionWriter = sessionReporting.controller;
        sessionWriter.getClass();
        LogTask appQualitySession = new LogTask(sessionWriter, crashTime, "Error while deleting old tasks");
        sessionWriter.worker.submit(appQualitySession);
        CrashReporter.getInstance().recordException(throwable);
    }
}
