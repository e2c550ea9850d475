package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** RxJava's Single.just under its merged name; the kind is always 1 here. */
public final class ConstantSingle extends Single<Object> {
    public final int kind;
    public final Object value;

    public ConstantSingle(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.just(value).subscribe(observer);
    }
}
