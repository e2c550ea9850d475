/*
 * Exercises the quick tour activity under Robolectric: its first page, its close button and its
 * last page. When pinning is supported, the last page's button pins a widget and opens that
 * widget's settings; otherwise it sends the user to the home screen. Page changes and the pinning
 * result go through the main looper, so the tests idle it before checking.
 */
package app.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.appinfo.intro.QuickTourActivity;
import com.bravetor.glanceweather.settings.SettingsIntentActivity;
import com.bravetor.glanceweather.update.WidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuickTourTest {
    private QuickTourActivity start() {
        // setup runs the activity through create, start and resume so its views exist.
        return Robolectric.buildActivity(QuickTourActivity.class).setup().get();
    }

    private static String text(QuickTourActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Next page by page to the call to add the widget. */
    private static Button lastPage(QuickTourActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.content);
        // Three clicks from page 0 reach page 3, the call-to-action page.
        for (int page = 1; page < 4; page++) {
            activity.findViewById(R.id.next).performClick();
            // Without idling, the pager's page change would not yet have happened when the current
            // item is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        return activity.findViewById(R.id.ctaButton);
    }

    @Test
    public void opensOnTheFirstPageAndCloses() {
        QuickTourActivity activity = start();
        assertEquals(activity.getString(R.string.tour_glance_title), text(activity, R.id.title));
        assertEquals(activity.getString(R.string.tour_glance_body), text(activity, R.id.body));
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastPagePinsTheWidgetWhereTheLauncherCan() {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // This makes the shadow report pinning as supported, which selects the add-widget branch.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        QuickTourActivity activity = start();
        Button button = lastPage(activity);
        assertEquals(activity.getString(R.string.add_widget), button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one widget of this provider must exist after the click.
        int[] ids = manager.getAppWidgetIds(new ComponentName(activity, WidgetProvider.class));
        assertEquals(1, ids.length);
        // The settings screen is looked up among activities started through the application, not
        // through the activity.
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SettingsIntentActivity.class.getName(), settings.getComponent().getClassName());
        // appWidgetId is the key of AppWidgetManager.EXTRA_APPWIDGET_ID; the -1 default makes a
        // missing extra fail this check.
        assertEquals(ids[0], settings.getIntExtra("appWidgetId", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastPageOpensTheHomeScreenOtherwise() {
        // Pinning support stays at the shadow's default, which this test expects to mean
        // unsupported.
        QuickTourActivity activity = start();
        Button button = lastPage(activity);
        assertEquals(activity.getString(R.string.go_to_home_screen), button.getText().toString());
        assertEquals(activity.getString(R.string.add_a_widget_by_touching_and_holding), text(activity, R.id.body1));
        button.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
