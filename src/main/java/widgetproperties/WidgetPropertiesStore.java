/*
 * Saves and loads each widget's properties as serialized text under the widget id's decimal
 * string, and lists the ids from all keys in the preferences file.
 */
package widgetproperties;

import i.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/** Each widget's properties, kept in the "widget_properties" preferences under its id. */
public final class WidgetPropertiesStore {
    public final PreferenceStore store;

    public WidgetPropertiesStore(PreferenceStore store) {
        this.store = store;
    }

    public final WidgetProperties findById(int widgetId) {
        return (WidgetProperties) store.load(String.valueOf(widgetId), WidgetPropertiesSerializer.INSTANCE);
    }

    public final void save(WidgetProperties properties) {
        store.save(String.valueOf(properties.id), properties, WidgetPropertiesSerializer.INSTANCE);
    }

    public final List<Integer> getWidgetIds() {
        List<Integer> widgetIds = new ArrayList<>();
        for (String key : store.preferences.getAll().keySet()) {
            // Integer.valueOf throws NumberFormatException for any key that is not a decimal
            // integer, so the file must hold only keys written by save.
            widgetIds.add(Integer.valueOf(key));
        }
        return widgetIds;
    }
}
