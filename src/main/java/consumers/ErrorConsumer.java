package consumers;

import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's Consumer under the name the error handler implements. */
public interface ErrorConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
