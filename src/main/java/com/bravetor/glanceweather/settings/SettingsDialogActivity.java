/*
 * Builds the settings dialog for one widget and relays between its views and a SettingsPresenter
 * fetched from Koin. onCreate wires the search field, the location list, the unit radio group and
 * the save and cancel buttons, then asks the presenter to refresh. The presenter answers through
 * showSettings, which checks a unit button and hands the rows to the adapter.
 * LocationClickCallback reaches back into the public presenter field when a row is tapped.
 */
package com.bravetor.glanceweather.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetor.glanceweather.R;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import java.util.List;

import app.settings.locations.BottomPaddingInsetsListener;
import app.settings.locations.EditorActionListener;
import app.settings.locations.ForecastRequest;
import app.settings.locations.ListItem;
import app.settings.locations.LocationAdapter;
import app.settings.locations.SettingsPresenter;
import app.settings.locations.SettingsSaveClickListener;
import app.settings.locations.TemperatureRadioListener;
import widgetproperties.TemperatureUnit;

/** The settings dialog of a widget (extra "appWidgetId"): find and choose its place, choose the unit, save or cancel. */
public final class SettingsDialogActivity extends Activity implements ForecastRequest {
    /** The request code SettingsIntentActivity opens the dialog with. */
    public static final int ACTIVITY_ID = 7;

    public SettingsPresenter presenter;
    /** Formats a place's description; LocationAdapter has its one method inlined. */
    public final Object locationFormatter = new Object();
    public EditText searchField;
    public RadioGroup unitGroup;
    public LocationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_dialog);
        // Without the extra, the id defaults to 0, and the presenter is built for widget 0.
        int widgetId = getIntent().getIntExtra("appWidgetId", 0);
        // Koin calls the lambda to supply this activity and the widget id as definition parameters
        // when it builds the presenter.
        presenter = KoinJavaComponent.get(SettingsPresenter.class, null, () -> ParametersHolderKt.parametersOf(this, widgetId));
        findViewById(R.id.settingsRoot).setOnApplyWindowInsetsListener(new BottomPaddingInsetsListener());
        searchField = findViewById(R.id.search);
        searchField.setOnEditorActionListener(new EditorActionListener(this));
        adapter = new LocationAdapter(this, new LocationClickCallback(this));
        RecyclerView locations = findViewById(R.id.locations);
        locations.setLayoutManager(new LinearLayoutManager(this));
        locations.setAdapter(adapter);
        TemperatureRadioListener unitListener = new TemperatureRadioListener(this);
        unitGroup = findViewById(R.id.temperatureUnit);
        // Every change of the checked button is passed on with its id, and the second argument is
        // always true.
        unitGroup.setOnCheckedChangeListener((group, checkedId) -> unitListener.onToggled(checkedId, true));
        // The second argument picks the listener's behaviour: 0 on the save button and 1 on the
        // cancel button.
        findViewById(R.id.saveButton).setOnClickListener(new SettingsSaveClickListener(this, 0));
        findViewById(R.id.cancelButton).setOnClickListener(new SettingsSaveClickListener(this, 1));
        // showSettings dereferences unitGroup and adapter, so refresh must run after both are
        // assigned.
        presenter.refresh();
    }

    @Override
    public final void showSettings(TemperatureUnit temperatureUnit, List<ListItem> items) {
        // Any unit other than FAHRENHEIT checks the Celsius button. When the checked id changes,
        // RadioGroup also fires its listener, which passes the id on to TemperatureRadioListener.
        unitGroup.check(temperatureUnit == TemperatureUnit.FAHRENHEIT ? R.id.fahrenheitButton : R.id.celsiusButton);
        adapter.setItems(items);
    }

    public final void submitSearch() {
        // The field's current text is sent as typed, without trimming, so an empty field sends an
        // empty query.
        presenter.search(searchField.getText().toString());
    }

    public final void close() {
        finish();
    }
}
