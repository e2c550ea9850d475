/*
 * A Single that, on each subscription, builds Single.zip over the sources with the zipper and
 * subscribes the observer to it, so the zipper receives one array of the sources' success values.
 */
package zipping;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's Single.zip over a list of sources, its zipper kept where the code reads it. */
public final class ZipSingles extends Single<Object> {
    public final Iterable<? extends SingleSource<?>> sources;
    public final int kind;
    public final Function<? super Object[], ?> zipper;

    public ZipSingles(Iterable<? extends SingleSource<?>> sources, int kind, Function<? super Object[], ?> zipper) {
        this.sources = sources;
        this.kind = kind;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // The casts only widen generics for Single.zip; each subscription builds a fresh zip,
        // which subscribes every source anew.
        Single.zip((Iterable<SingleSource<Object>>) sources, (Function<Object[], Object>) zipper).subscribe(observer);
    }
}
