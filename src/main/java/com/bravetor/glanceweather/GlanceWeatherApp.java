package com.bravetor.glanceweather;

import android.app.Application;

import app.di.AppConfig;
import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;

/** The application: starts Koin with the Android context and the app's definitions. */
public final class GlanceWeatherApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // A new application in the same process (as under test) starts from a fresh container.
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(AppConfig.defaultConfig);
            return Unit.INSTANCE;
        });
    }
}
