package functions;

import io.reactivex.rxjava3.functions.Function;

/** RxJava's Function under the name the mappers implement. */
public interface Transform extends Function<Object, Object> {
    @Override
    Object apply(Object input) throws Exception;
}
