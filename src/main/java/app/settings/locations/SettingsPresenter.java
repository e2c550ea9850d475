/*
 * Holds one widget's settings choices and turns them into rows for the view. The constructor
 * starts the state from the widget's stored properties or from the repository's defaults. search,
 * showResults and select each change that state and redraw through refresh, which hands the unit
 * and the rows to the view's showSettings. Geocoding runs on the io scheduler and answers on the
 * main executor. saveWidget stores the chosen unit and type with the given place and the widget's
 * current size.
 */
package app.settings.locations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import geocoding.GeocodingSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import widgetproperties.WidgetProperties;
import widgetproperties.WidgetPropertiesStore;
import y3.SettingsRepository;

/** The settings dialog's logic: the unit and the location chosen for a widget, the place search, and saving. */
public final class SettingsPresenter {
    public final int widgetId;
    public final ForecastRequest view;
    public final GeocodingSource geocoding;
    public final WidgetPropertiesStore widgetStore;
    public final SettingsRepository repository;
    public final ContextHelper contextHelper;
    public final SettingsState state;
    /**
     * The places listed when no search is pending: the saved place alone, or an empty list.
     */
    public List<Location> results;
    /**
     * Non-null only while a search runs; refresh then shows one loading row instead of the
     * results.
     */
    public String pendingQuery;
    public Disposable searchTask;

    public SettingsPresenter(int widgetId, ForecastRequest view, GeocodingSource geocoding, WidgetPropertiesStore widgetStore,
            SettingsRepository repository, ContextHelper contextHelper) {
        this.widgetId = widgetId;
        this.view = view;
        this.geocoding = geocoding;
        this.widgetStore = widgetStore;
        this.repository = repository;
        this.contextHelper = contextHelper;
        WidgetProperties properties = widgetStore.findById(widgetId);
        if (properties != null) {
            this.state = new SettingsState(properties.temperatureUnit, properties.temperatureType, properties.location);
            this.results = Collections.singletonList(properties.location);
        } else {
            this.state = new SettingsState(repository.getDefaultTemperatureUnit(), repository.getDefaultTemperatureType(), null);
            this.results = Collections.emptyList();
        }
    }

    /** Shows the unit, and the found places with the chosen one checked, or a loading row while a search runs. */
    public final void refresh() {
        List<ListItem> items = new ArrayList<>();
        if (pendingQuery != null) {
            items.add(new ListItem(null, pendingQuery, 1));
        } else {
            for (Location location : results) {
                // A row is checked when its place equals the chosen one, so with no chosen place
                // no row is checked.
                items.add(new ListItem(new LocationOption(location, location.equals(state.location)), null, 2));
            }
        }
        view.showSettings(state.temperatureUnit, items);
    }

    public final void search(String query) {
        if (searchTask != null) {
            // Disposing the earlier query keeps its late answer from replacing newer results.
            searchTask.dispose();
        }
        // A blank query such as "  " clears the list without calling geocoding.
        if (query.trim().isEmpty()) {
            showResults(Collections.emptyList());
            return;
        }
        pendingQuery = query;
        refresh();
        // Success and failure both end in showResults, which clears pendingQuery; a failed search
        // shows an empty list.
        searchTask = geocoding.search(query).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(contextHelper.getMainExecutor()))
                .subscribe(this::showResults, error -> showResults(Collections.emptyList()));
    }

    public final void showResults(List<Location> locations) {
        pendingQuery = null;
        results = locations;
        refresh();
    }

    public final void select(Location location) {
        state.location = location;
        refresh();
    }

    /** Keeps the chosen settings as the widget's properties, with the widget's present size. */
    public final void saveWidget(Location location) {
        int[] size = contextHelper.getWidgetSizePx(widgetId);
        // The place saved is the argument, not state.location; the sizes follow getWidgetSizePx's
        // order: min width, max width, min height, max height.
        widgetStore.save(new WidgetProperties(widgetId, state.temperatureUnit, state.temperatureType, location, size[0], size[1], size[2], size[3]));
    }
}
