package reactive;

import io.reactivex.rxjava3.core.Completable;

/** RxJava's Completable under the name the widget updater declares. */
public abstract class ForecastCompletable extends Completable {
}
