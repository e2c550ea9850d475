package app.weather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.authorization.PurchaseSubscriptionActivity;
import com.bravetor.glanceweather.settings.SettingsIntentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.forecast.HourlyForecast;
import app.forecast.PrecipitationType;
import authorization.AuthorizationStatus;
import widgetproperties.Coordinates;
import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import widgetproperties.WidgetProperties;

@RunWith(RobolectricTestRunner.class)
public class WidgetRenderingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private final ForecastViewBuilder builder = new ForecastViewBuilder(new LocationPlaceholder(context), new ColorProvider(context));
    private final WidgetUpdater updater = new WidgetUpdater(new BitmapRenderer(), context.getPackageName(), manager, context);
    private final OffsetDateTime now = OffsetDateTime.of(2024, 1, 15, 9, 30, 0, 0, ZoneOffset.ofHours(1));

    /** 14 hours from 08:00: rain at 11:00, snow in the last hour shown (20:00). */
    private List<HourlyForecast> hours() {
        // Index 0 is 08:00, an hour before now; index 1, 5 °C, is the current hour.
        double[] temperatures = {3.4, 5, 7, 9, 8, 6, 4, 2, 0.2, -2, -1, 1, 2, 3};
        List<HourlyForecast> hours = new ArrayList<>();
        for (int i = 0; i < temperatures.length; i++) {
            PrecipitationType type = i == 3 ? PrecipitationType.RAIN : i == 12 ? PrecipitationType.SNOW : PrecipitationType.NONE;
            hours.add(new HourlyForecast(now.withMinute(0).plusHours(i - 1), 0.5, temperatures[i], temperatures[i] - 2, 0.3, i % 6,
                    type == PrecipitationType.NONE ? 0 : 1.2, type));
        }
        return hours;
    }

    private WidgetProperties properties(int id, TemperatureUnit unit) {
        Location location = new Location("Tromsø", "Tromsø", null, "Norway", "NO", new Coordinates(69.65, 18.96), "Europe/Oslo");
        return new WidgetProperties(id, unit, TemperatureType.ACTUAL, location, 360, 400, 200, 220);
    }

    private View render(AuthorizationStatus status) {
        // Each call creates a fresh widget, so renders in one test do not share views.
        int id = shadowOf(manager).createWidget(AppWidgetProvider.class, R.layout.widget_root);
        WidgetProperties properties = properties(id, TemperatureUnit.CELSIUS);
        updater.updateWidget(properties, builder.buildForecastView(properties, now, hours(), status));
        return shadowOf(manager).getViewFor(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent clickOverlay(View root) {
        root.findViewById(R.id.overlayContainer).performClick();
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void buildsTheModelFromTheHoursAndRendersItIntoTheWidget() {
        WidgetModel model = builder.buildForecastView(properties(7, TemperatureUnit.CELSIUS), now, hours(), AuthorizationStatus.TRIAL);
        // Twelve points: the current hour 09:00 through 20:00; the past 08:00 and the last list
        // entry 21:00 are not drawn.
        assertEquals(12, model.portraitTemperatureGraph.points.size());
        // Snow from 20:00 is the icon, though 09:00 is dry and rain at 11:00 comes first.
        assertEquals(R.drawable.icon_snow, model.currentPrecipitationIcon);
        int labelHours = 0;
        for (TemperatureGraphLabel label : model.temperatureGraphLabels) {
            // Label weights are hours; summing to 12 means each drawn hour sits under exactly one
            // label.
            labelHours += label.weight;
        }
        assertEquals(12, labelHours);

        View root = render(AuthorizationStatus.TRIAL);
        assertEquals("Tromsø", text(root, R.id.locationLabel));
        assertEquals("Now", text(root, R.id.nowLabel));
        ViewGroup digits = (ViewGroup) ((ViewGroup) root.findViewById(R.id.temperatureContainer)).getChildAt(0);
        assertEquals(2, digits.getChildCount()); // "5" and "°C"
        ViewGroup timeline = root.findViewById(R.id.timelineContainer);
        assertEquals(2, timeline.getChildCount());
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.gridContainer)).getChildCount());
        // The segment at 18:00 is written 6 on the default locale's twelve-hour clock.
        assertEquals("12", text(timeline.getChildAt(0), R.id.timeLabel));
        assertEquals("6", text(timeline.getChildAt(1), R.id.timeLabel));
        assertEquals(View.GONE, root.findViewById(R.id.noticeContainer).getVisibility());
        Intent settings = clickOverlay(root);
        assertEquals(SettingsIntentActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void aMissingConfigurationShowsTheErrorLayoutThatOpensTheSettings() {
        int id = shadowOf(manager).createWidget(AppWidgetProvider.class, R.layout.widget_error);
        updater.showConfigError(id);
        View root = shadowOf(manager).getViewFor(id);
        assertEquals(context.getString(R.string.error_missing_config), text(root, R.id.errorMessage));
        Intent settings = clickOverlay(root);
        assertEquals(SettingsIntentActivity.class.getName(), settings.getComponent().getClassName());
        // The settings know which widget to configure from this extra; -1 means it is absent.
        assertEquals(id, settings.getIntExtra("appWidgetId", -1));
    }

    @Test
    public void expiredAccessShowsItsNoticeAndOpensThePurchase() {
        // Subscribed, like trial, hides the notice; both expired states show it with their own
        // reason.
        assertEquals(View.GONE, render(AuthorizationStatus.SUBSCRIBED).findViewById(R.id.noticeContainer).getVisibility());
        View trialExpired = render(AuthorizationStatus.TRIAL_EXPIRED);
        assertEquals(View.VISIBLE, trialExpired.findViewById(R.id.noticeContainer).getVisibility());
        assertEquals(context.getString(R.string.trial_expired), text(trialExpired, R.id.accessDeniedReason));
        View subscriptionExpired = render(AuthorizationStatus.SUBSCRIPTION_EXPIRED);
        assertEquals(context.getString(R.string.subscription_expired), text(subscriptionExpired, R.id.accessDeniedReason));
        // Once access has expired, the overlay leads to the purchase instead of the settings.
        assertEquals(PurchaseSubscriptionActivity.class.getName(), clickOverlay(subscriptionExpired).getComponent().getClassName());
    }

    @Test
    public void digitsFollowTheUnitAndRoundMinusZeroToZero() {
        // 20 °C is 68 °F; true adds the unit glyph after the digits.
        assertEquals(Arrays.asList(R.drawable.digit_6, R.drawable.digit_8, R.drawable.digit_fahrenheit),
                builder.temperatureDigits(20.0, TemperatureUnit.FAHRENHEIT, true));
        // -0.4 rounds to 0 and is drawn without a minus sign.
        assertEquals(Arrays.asList(R.drawable.digit_0, R.drawable.digit_celsius), builder.temperatureDigits(-0.4, TemperatureUnit.CELSIUS, true));
        // With false only a bare degree sign follows the digits.
        assertEquals(Arrays.asList(R.drawable.digit_minus, R.drawable.digit_1, R.drawable.digit_2, R.drawable.digit_degrees),
                builder.temperatureDigits(-12.0, TemperatureUnit.CELSIUS, false));
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    public void digitsAreDrawnWhereTheLocaleWritesOtherNumerals() {
        // The same drawables under a locale with other numerals: the digits follow the number, not
        // locale-formatted text.
        assertEquals(Arrays.asList(R.drawable.digit_minus, R.drawable.digit_1, R.drawable.digit_2, R.drawable.digit_degrees),
                builder.temperatureDigits(-12.0, TemperatureUnit.CELSIUS, false));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void hoursOutsideTheTwelveHourCountriesUseTheTwentyFourHourClock() {
        // 09:00 to 20:00; on the 24-hour clock the second segment's label is 18, not 6.
        List<TimelineSegment> timeline = builder.groupHours(hours().subList(1, 13));
        assertEquals("18", timeline.get(1).label);
    }

    @Test
    public void noModelWhenTheCurrentHourIsNotInTheForecast() {
        // A day later none of the hours matches the current one, so no model is built at all.
        assertNull(builder.buildForecastView(properties(7, TemperatureUnit.CELSIUS), now.plusDays(1), hours(), AuthorizationStatus.TRIAL));
    }
}
