package completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;

import reactive.ForecastCompletable;

/** RxJava's Completable sources that R8 merged into one class: kind 0 fromSingle, 1 merge. */
public final class ForecastObservable extends ForecastCompletable {
    public final int kind;
    public final Object source;

    public ForecastObservable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        (kind == 0 ? Completable.fromSingle((SingleSource<?>) source) : Completable.merge((Iterable<? extends CompletableSource>) source)).subscribe(observer);
    }
}
