package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the settings list keeps its host in. */
public interface Callback extends Function1<Object, Object> {
}
