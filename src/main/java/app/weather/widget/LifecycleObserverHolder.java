/*
 * Builds one LifecycleObserver when the class is first loaded, passes it to l0_2.o through i, and
 * exposes that same instance as a static constant.
 */
package app.weather.widget;

import androidx.lifecycle.l0_2;

import observers.LifecycleObserver;

/**
 * Lifecycle observer holder
 */
public abstract class LifecycleObserverHolder
{
    public static final LifecycleObserver lifecycleObserver;

    static
    {
        l0_2 registry = l0_2.o;
        LifecycleObserver observer = new LifecycleObserver(false);
        registry.i(
                    observer);
        lifecycleObserver =
                               observer;
    }
}
