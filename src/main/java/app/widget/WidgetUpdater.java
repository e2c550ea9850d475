/*
 * Drives home-screen widget refreshes in two stages. startUpdateTasks draws each widget at once
 * from its cached forecast, or a loading layout when none is usable, and enqueues the widgets that
 * need fresh data as BackgroundUpdateTask entries for BackgroundUpdateService. refreshWidgets
 * takes such a task list, loads a forecast per widget, builds and applies the widget model, and
 * lets WidgetErrorHandler show failures, waiting on all of them together. Both stages read widget
 * settings from the properties store and resolve the authorization status once per call.
 * scheduleUpdates sets a repeating alarm that broadcasts to WidgetProvider.
 */
package app.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import n3.AuthorizationManager;
import authorization.AuthorizationStatus;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle;
import io.reactivex.rxjava3.internal.operators.completable.CompletableMergeIterable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;
import coroutines.CoroutineBuilders;
import io.reactivex.rxjava3.disposables.Disposable;
import app.forecast.Forecast;
import app.forecast.ForecastCache;
import app.forecast.ForecastRepository;
import app.forecast.ForecastTask;
import app.settings.locations.WidgetUpdateAction;
import observers.BlockingObserver;
import io.reactivex.rxjava3.functions.Predicate;
import rxfunctions.ForecastFallback;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import kotlinx.serialization.KSerializer;
import kotlin.Pair;
import app.weather.widget.ForecastViewBuilder;
import app.weather.widget.WidgetModel;
import widgetproperties.Coordinates;
import widgetproperties.WidgetPropertiesStore;
import widgetproperties.Location;
import widgetproperties.WidgetProperties;
import work.JobEnqueueHelper;
import work.JobWorkerHandle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.update.BackgroundUpdateService;
import com.bravetor.glanceweather.update.WidgetProvider;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Coordinates widget refresh operations, including loading cached data,
 * fetching fresh forecasts, and scheduling background updates.
 */
public final class WidgetUpdater {
    public final Context context;
    public final WidgetPropertiesStore propertiesRepository;
    public final ForecastRepository forecastRepository;
    public final AlarmManager alarmManager;
    /**
     * A separate class with the same simple name; code here uses its package name, app widget
     * manager and widget update helpers.
     */
    public final app.weather.widget.WidgetUpdater widgetPopulator;
    public final ForecastViewBuilder widgetModelBuilder;
    public final AuthorizationManager authorizationManager;

    public WidgetUpdater(Context context,
                         WidgetPropertiesStore propertiesRepository,
                         ForecastRepository forecastRepository,
                         AlarmManager alarmManager,
                         app.weather.widget.WidgetUpdater widgetPopulator,
                         ForecastViewBuilder widgetModelBuilder,
                         AuthorizationManager authorizationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(propertiesRepository, "propertiesRepository");
        Intrinsics.checkNotNullParameter(forecastRepository, "forecastRepository");
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        Intrinsics.checkNotNullParameter(widgetPopulator, "widgetPopulator");
        Intrinsics.checkNotNullParameter(widgetModelBuilder, "widgetModelBuilder");
        Intrinsics.checkNotNullParameter(authorizationManager, "authorizationManager");
        this.context = context;
        this.propertiesRepository = propertiesRepository;
        this.forecastRepository = forecastRepository;
        this.alarmManager = alarmManager;
        this.widgetPopulator = widgetPopulator;
        this.widgetModelBuilder = widgetModelBuilder;
        this.authorizationManager = authorizationManager;
    }

    /**
     * Returns the current local date and time at the location associated with the widget.
     */
    public static OffsetDateTime localTime(WidgetProperties widgetProperties) {
        // ZoneId.of throws DateTimeException for an unknown zone ID, so a bad stored zone fails
        // the whole call.
        OffsetDateTime result = Instant.now().atZone(ZoneId.of(widgetProperties.location.timezoneId)).toOffsetDateTime();
        Intrinsics.checkNotNullExpressionValue(result, "toOffsetDateTime(...)");
        return result;
    }

    /**
     * Updates all specified widgets with static content based on the cached weather data, or
     * with a loading indicator if cached weather data is not available, and queues a background
     * refresh for widgets without cached data or with data older than an hour.
     *
     * @param widgetIds The widget IDs to update.
     */
    public void startUpdateTasks(Context context, List widgetIds) {
        // Authorization is resolved once, blocking the calling thread, and shared by every widget
        // model built below.
        AuthorizationStatus authorizationStatus = (AuthorizationStatus) CoroutineBuilders.runBlocking(new AuthorizationCoroutine(this, null));
        ArrayList<BackgroundUpdateTask> pendingTasks = new ArrayList<>();
        // The LinkedHashSet drops duplicate IDs while keeping first-seen order: [3, 5, 3] is
        // processed as [3, 5].
        Iterator it = CollectionsKt.toList(new LinkedHashSet(widgetIds)).iterator();
        while (it.hasNext()) {
            int widgetId = ((Number) it.next()).intValue();
            WidgetProperties widgetProperties = this.propertiesRepository.findById(widgetId);
            app.weather.widget.WidgetUpdater populator = this.widgetPopulator;
            if (widgetProperties == null) {
                // Widgets without stored properties get a configuration error and no background
                // task.
                populator.showConfigError(widgetId);
            } else {
                Location location = widgetProperties.location;
                Coordinates coordinates = location.coordinates;
                ForecastRepository repository = this.forecastRepository;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                ForecastCache cache = repository.cacheRepository;
                // The cache key is derived from the coordinates, so widgets at the same
                // coordinates share one cached forecast.
                String cacheKey = ForecastCache.keyOf(coordinates);
                KSerializer serializer = cache.snapshotHolder.getValue();
                Forecast cachedForecast = (Forecast) cache.store.load(cacheKey, serializer);
                List forecasts;
                WidgetModel widgetModel;
                // A missing forecast, a forecast without hourly data, or a null model from the
                // builder all lead to the loading layout.
                if (cachedForecast != null && (forecasts = cachedForecast.hours) != null) {
                    OffsetDateTime time = localTime(widgetProperties);
                    widgetModel = widgetModelBuilder.buildForecastView(widgetProperties, time, forecasts, authorizationStatus);
                } else {
                    widgetModel = null;
                }
                BackgroundUpdateTask backgroundUpdateTask = null;
                if (widgetModel == null) {
                    RemoteViews views = new RemoteViews(populator.packageName, R.layout.widget_loading);
                    views.setTextViewText(R.id.locationLabel, location.name);
                    views.setInt(R.id.nowLabel, "setText", R.string.interval_label_now);
                    populator.appWidgetManager.updateAppWidget(widgetId, views);
                    // False marks a widget that shows only the loading layout, so a failed refresh
                    // may replace it with the error layout.
                    backgroundUpdateTask = new BackgroundUpdateTask(widgetId, false);
                } else {
                    populator.updateWidget(widgetProperties, widgetModel);
                    long fetchedAt = cachedForecast.fetchedAt;
                    // Age is counted in whole minutes, truncated, and must exceed 60: fetched
                    // 3,600 seconds ago gives 60 and is fresh, 3,660 seconds ago gives 61 and is
                    // stale.
                    boolean isStale = TimeUnit.SECONDS.toMinutes(Instant.now().getEpochSecond() - fetchedAt) > 60L;
                    if (isStale) {
                        // True means the cached view stays up even if the refresh fails.
                        backgroundUpdateTask = new BackgroundUpdateTask(widgetId, true);
                    }
                }
                if (backgroundUpdateTask != null) {
                    pendingTasks.add(backgroundUpdateTask);
                }
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // The service is started only when at least one widget needs fresh data.
        if (!pendingTasks.isEmpty()) {
            Intent intent = new Intent(context, BackgroundUpdateService.class);
            // Tasks travel as a parcelable list under the "tasks" extra, the key the receiving
            // service has to read.
            intent.putParcelableArrayListExtra("tasks", new ArrayList<>(pendingTasks));
            ComponentName name = new ComponentName(context, BackgroundUpdateService.class);
            // The enqueuer lookup and the enqueue run under the shared lock, and the same fixed
            // job ID is passed to both calls.
            synchronized (JobEnqueueHelper.LOCK) {
                JobWorkerHandle handle = JobEnqueueHelper.getWorkEnqueuer(context, name, true, 71211435);
                handle.ensureJobId(71211435);
                handle.enqueueWork(intent);
            }
        }
    }

    /**
     * Refreshes the specified widgets by loading fresh weather data for each widget
     * and applying the updated forecast to its UI, blocking until all refreshes finish.
     *
     * Widgets that already display cached data remain visible while new data is fetched;
     * if the refresh succeeds, the widget is updated seamlessly, or if it fails,
     * an error state is shown unless the widget already displays cached data.
     */
    public void refreshWidgets(List<BackgroundUpdateTask> tasks) {
        // Authorization is resolved once, blocking, and used for every widget model in this batch.
        AuthorizationStatus authorizationStatus = (AuthorizationStatus) CoroutineBuilders.runBlocking(new RefreshCoroutine(this, null));
        ArrayList widgets = new ArrayList();
        for (BackgroundUpdateTask backgroundUpdateTask : tasks) {
            WidgetProperties widgetProperties = propertiesRepository.findById(backgroundUpdateTask.widgetId);
            Pair widgetPair = null;
            if (widgetProperties == null) {
                // A pre-populated widget whose properties are gone is left as it is; only widgets
                // showing the loading layout get the configuration error.
                if (!backgroundUpdateTask.isPrePopulated) {
                    widgetPopulator.showConfigError(backgroundUpdateTask.widgetId);
                }
            } else {
                widgetPair = new Pair(backgroundUpdateTask, widgetProperties);
            }
            if (widgetPair != null) {
                widgets.add(widgetPair);
            }
        }
        // Capacity equals the number of widgets with properties, one pipeline each.
        ArrayList updates = new ArrayList(CollectionsKt.collectionSizeOrDefault(widgets, 10));
        for (Object entry : widgets) {
            BackgroundUpdateTask task = (BackgroundUpdateTask) ((Pair) entry).getFirst();
            WidgetProperties widgetProperties = (WidgetProperties) ((Pair) entry).getSecond();
            ForecastRepository forecastRepository = this.forecastRepository;
            Location location = widgetProperties.location;
            OffsetDateTime localTime = localTime(widgetProperties);
            Intrinsics.checkNotNullParameter(location, "location");
            // US locations try the NOAA source first and fall back to MET Norway.
            Single forecastFlow = Intrinsics.areEqual(location.countryCode, "US") ?
                new SingleResumeNext(forecastRepository.loadForecast(location, localTime, forecastRepository.noaaDataSource),
                    new ForecastFallback(forecastRepository.loadForecast(location, localTime, forecastRepository.elviLinDataSource))) :
                forecastRepository.loadForecast(location, localTime, forecastRepository.elviLinDataSource);
            // Per-widget pipeline: fetch the forecast, map it to a widget model, apply that model
            // on success, run WidgetErrorHandler on failure.
            Single widgetModelFlow = new SingleMap(forecastFlow, new ForecastTask(this, widgetProperties, authorizationStatus, 1));
            WidgetUpdateAction updateAction = new WidgetUpdateAction(this, 2, widgetProperties);
            SingleDoOnSuccess successPipeline = new SingleDoOnSuccess(widgetModelFlow, updateAction);
            WidgetErrorHandler errorHandler = new WidgetErrorHandler(task, this, widgetProperties);
            SingleDoOnError pipeline = new SingleDoOnError(successPipeline, errorHandler);
            CompletableFromSingle observable = new CompletableFromSingle(pipeline);
            // An always-true predicate turns every failure into completion, so one widget's error
            // never stops the others or reaches the merge.
            Predicate predicate = Functions.alwaysTrue();
            Objects.requireNonNull(predicate, "predicate is null");
            updates.add(new CompletableOnErrorComplete(observable, predicate));
        }
        // The merge subscribes to every per-widget pipeline and completes after all of them have
        // finished.
        Completable completable = new CompletableMergeIterable(updates);
        BlockingObserver observer = new BlockingObserver();
        completable.subscribe(observer);
        // A nonzero count means the merge has not finished yet, so the calling thread blocks until
        // it does.
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                // On interruption the merge is disposed, cancelling refreshes still running, and
                // the interrupt is rethrown wrapped.
                observer.cancelled = true;
                Disposable upstream = observer.upstream;
                if (upstream != null) {
                    upstream.dispose();
                }
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        // Any error the merge delivered is rethrown to the caller.
        Throwable error = observer.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    /**
     * Updates the given widgets, or every known widget when no IDs are passed.
     */
    public void updateWidgets(Context context, int... widgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        // The expression is true only for an empty array, so calling with no IDs refreshes every
        // stored widget: updateWidgets(ctx) uses getWidgetIds(), while updateWidgets(ctx, 7) uses
        // [7].
        if (((widgetIds.length == 0 ? 1 : 0) ^ 1) == 0) {
            widgetIds = null;
        }
        List ids;
        if (widgetIds != null) {
            int count = widgetIds.length;
            if (count != 0) {
                // One ID becomes a single-element list; more IDs are boxed into a new list in
                // array order.
                if (count != 1) {
                    ArrayList idList = new ArrayList<>(widgetIds.length);
                    ids = idList;
                    for (int i = 0; i < widgetIds.length; i++) {
                        idList.add(Integer.valueOf(widgetIds[i]));
                    }
                } else {
                    ids = CollectionsKt.listOf(widgetIds[0]);
                }
            } else {
                ids = CollectionsKt.emptyList();
            }
        } else {
            ids = propertiesRepository.getWidgetIds();
        }
        startUpdateTasks(context, ids);
    }

    public void scheduleUpdates(Context context) {
        // The start time is the current hour with minutes zeroed but seconds kept: at 14:37:12 it
        // is 14:00:12, already in the past, so the first firing is due at once.
        long epochSecond = OffsetDateTime.now().withMinute(0).toEpochSecond();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.setAction(WidgetProvider.ACTION_SCHEDULED_UPDATE);
        // FLAG_CANCEL_CURRENT cancels a previous matching PendingIntent and creates a new one for
        // this alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long triggerAtMillis = epochSecond * 1000;
        // RTC alarms follow wall-clock time and do not wake the device; the inexact repeat lets
        // the system batch the fifteen-minute firings.
        alarmManager.setInexactRepeating(AlarmManager.RTC, triggerAtMillis, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }
}
