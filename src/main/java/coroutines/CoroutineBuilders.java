/*
 * Runs a suspending block to completion for Java callers, blocking the calling thread until its
 * result is ready.
 */
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/** kotlinx.coroutines' runBlocking (BuildersKt) with the empty context. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // An interrupted wait is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
