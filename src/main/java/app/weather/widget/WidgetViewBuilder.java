package app.weather.widget;

/** ForecastViewBuilder under the name the Koin definitions build it by. */
public final class WidgetViewBuilder extends ForecastViewBuilder {
    public WidgetViewBuilder(LocationPlaceholder strings, ColorProvider colorProvider) {
        super(strings, colorProvider);
    }
}
