package app.widget;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The block that WidgetUpdater runs blocking for the authorization status from the cached subscription status. */
public final class AuthorizationCoroutine implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final WidgetUpdater widgetUpdater;

    public AuthorizationCoroutine(WidgetUpdater widgetUpdater, Continuation<Object> completion) {
        this.widgetUpdater = widgetUpdater;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return widgetUpdater.authorizationManager.getAuthorizationStatus();
    }
}
