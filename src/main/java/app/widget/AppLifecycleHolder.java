/*
 * Creates one ProcessStateObserver, constructed with false, when the class loads, passes it to
 * l0_2.r.i, and keeps it as a shared static.
 */
package app.widget;

import androidx.lifecycle.l0_2;

import lifecycle.ProcessStateObserver;

public abstract class AppLifecycleHolder {
    public static final ProcessStateObserver observer;

    static {
        l0_2 owner = l0_2.r;
        ProcessStateObserver stateObserver = new ProcessStateObserver(false);
        owner.i(stateObserver);
        observer = stateObserver;
    }
}
