package app.settings.locations;

import io.reactivex.rxjava3.functions.Consumer;

import app.weather.widget.WidgetModel;
import app.widget.WidgetUpdater;
import widgetproperties.WidgetProperties;

/** The success consumer of a widget refresh (kind 2): shows the built model on the widget. */
public final class WidgetUpdateAction implements Consumer<Object> {
    public final WidgetUpdater updater;
    public final int kind;
    public final Object payload;

    public WidgetUpdateAction(WidgetUpdater updater, int kind, Object payload) {
        this.updater = updater;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void accept(Object model) {
        updater.widgetPopulator.updateWidget((WidgetProperties) payload, (WidgetModel) model);
    }
}
