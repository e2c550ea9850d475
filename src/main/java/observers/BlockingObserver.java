/*
 * Lets a thread wait for a Completable: the latch starts at one, and onComplete or onError counts
 * it down, with onError first keeping the throwable in error for the waiter to read after await.
 */
package observers;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/** RxJava's blocking Completable observer: a latch that the caller awaits, with the error it saw. */
public final class BlockingObserver extends CountDownLatch implements CompletableObserver {
    public Throwable error;
    public Disposable upstream;
    public volatile boolean cancelled;

    public BlockingObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        upstream = disposable;
        // If cancelled was set before the subscription arrived, the upstream is disposed at once.
        if (cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable;
        countDown();
    }
}
