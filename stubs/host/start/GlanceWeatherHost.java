package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.widget.BackgroundUpdateTask;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.appinfo.intro.QuickTourActivity;
import com.bravetor.glanceweather.settings.SettingsDialogActivity;
import com.bravetor.glanceweather.settings.SettingsIntentActivity;
import com.bravetor.glanceweather.update.BackgroundUpdateService;
import com.bravetor.glanceweather.update.WidgetProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;

import localserver.LocalWeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part, for the README's start command: Android itself is not rebuilt, Robolectric stands in for it, and this
 * class does what the launcher, the user and the job scheduler would do. It starts the local server from stubs/, opens the
 * quick tour, adds a widget of the given size, opens its settings dialog, searches the given place, chooses it and the
 * given unit, saves, delivers the widget update, runs the background service, and prints what each screen and the widget
 * show, with a PNG of each in the output folder. Run by start.sh (system properties start.place, start.unit, start.size,
 * start.out); its name keeps it out of the test runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlanceWeatherHost {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private final File out = new File(System.getProperty("start.out", "target/screens"));

    @Test
    public void run() throws Exception {
        String place = System.getProperty("start.place", "Oslo");
        boolean fahrenheit = System.getProperty("start.unit", "celsius").toLowerCase(Locale.ROOT).startsWith("f");
        String[] size = System.getProperty("start.size", "320x180").split("x");
        out.mkdirs();
        HttpServer server = LocalWeatherServer.start(0);
        System.setProperty("glanceweather.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Android records the install time when the app is installed: this is a fresh install.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime = System.currentTimeMillis();
        try {
            say("Application %s started; local server at %s", context.getClass().getSimpleName(), System.getProperty("glanceweather.server"));
            quickTour();
            int widgetId = addWidget(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            if (settings(widgetId, place, fahrenheit)) {
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(context, WidgetProvider.class))
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
                idle();
                widget(widgetId, "after the update", "widget-update");
                backgroundService(widgetId);
                widget(widgetId, "after the background update", "widget");
            }
        } finally {
            server.stop(0);
        }
    }

    private void quickTour() throws IOException {
        QuickTourActivity tour = Robolectric.buildActivity(QuickTourActivity.class).setup().get();
        ViewPager2 pages = tour.findViewById(R.id.content);
        for (int page = 0; page < pages.getAdapter().getItemCount(); page++) {
            idle();
            View shown = tour.getSupportFragmentManager().findFragmentByTag("f" + pages.getAdapter().getItemId(page)).getView();
            say("Quick tour, page %d of %d: %s", page + 1, pages.getAdapter().getItemCount(), String.join(" | ", texts(shown)));
            png(tour.getWindow().getDecorView(), "tour-" + (page + 1));
            tour.findViewById(R.id.next).performClick();
        }
        tour.findViewById(R.id.close).performClick();
        say("Quick tour closed: %s", tour.isFinishing());
    }

    private int addWidget(int widthDp, int heightDp) {
        int widgetId = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_loading);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        manager.updateAppWidgetOptions(widgetId, options);
        say("Widget %d added, %dx%d dp: %s", widgetId, widthDp, heightDp, String.join(" | ", texts(shadowOf(manager).getViewFor(widgetId))));
        return widgetId;
    }

    /** The settings dialog as the widget's configuration screen; false when no place could be chosen. */
    private boolean settings(int widgetId, String place, boolean fahrenheit) throws IOException {
        SettingsIntentActivity intentActivity = Robolectric.buildActivity(SettingsIntentActivity.class, new Intent().putExtra("appWidgetId", widgetId)).setup().get();
        Intent dialogIntent = shadowOf(intentActivity).getNextStartedActivityForResult().intent;
        SettingsDialogActivity dialog = Robolectric.buildActivity(SettingsDialogActivity.class, dialogIntent).setup().get();
        dialog.searchField.setText(place);
        dialog.searchField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        for (int wait = 0; wait < 100 && dialog.presenter.pendingQuery != null; wait++) {
            LockSupport.parkNanos(100_000_000L);
            idle();
        }
        idle();
        RecyclerView list = dialog.findViewById(R.id.locations);
        say("Settings dialog, search \"%s\": %d place(s) %s", place, list.getChildCount(), texts(list));
        png(dialog.getWindow().getDecorView(), "settings-search");
        if (list.getChildCount() == 0) {
            dialog.findViewById(R.id.saveButton).performClick();
            say("No place found for \"%s\": the dialog shows no location, and Save keeps it open (closed: %s).", place, dialog.isFinishing());
            return false;
        }
        list.getChildAt(0).performClick();
        dialog.findViewById(fahrenheit ? R.id.fahrenheitButton : R.id.celsiusButton).performClick();
        idle();
        say("Chosen: %s, %s", texts(list.getChildAt(0)), fahrenheit ? "Fahrenheit" : "Celsius");
        png(dialog.getWindow().getDecorView(), "settings-chosen");
        dialog.findViewById(R.id.saveButton).performClick();
        // On Android the system hands the dialog's result to the activity that started it once the
        // dialog finishes. Here nothing does that, so the result code and intent are passed on by
        // hand, and the save's effects on the widget only follow after this call and the idle that
        // comes after it.
        shadowOf(intentActivity).receiveResult(dialogIntent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        idle();
        say("Settings saved: %s; widget %d: %s", shadowOf(dialog).getResultCode() == Activity.RESULT_OK ? "yes" : "no", widgetId,
                String.join(" | ", texts(shadowOf(manager).getViewFor(widgetId))));
        return true;
    }

    /** What the job scheduler does with the work the widget updater enqueued. */
    private void backgroundService(int widgetId) throws Exception {
        ArrayList<BackgroundUpdateTask> tasks = new ArrayList<>(List.of(new BackgroundUpdateTask(widgetId, false)));
        BackgroundUpdateService service = Robolectric.buildService(BackgroundUpdateService.class).create().get();
        // The job scheduler would call onHandleWork on a JobIntentService worker thread for each
        // intent that enqueueWork queued. Here it runs once, on the calling thread, through
        // reflection. Its task list is built by hand for this one widget with the flag false, not
        // taken from what the updater queued.
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(context, BackgroundUpdateService.class).putParcelableArrayListExtra("tasks", tasks));
        idle();
        say("Background service ran for widget %d", widgetId);
    }

    private void widget(int widgetId, String when, String name) throws IOException {
        View widget = shadowOf(manager).getViewFor(widgetId);
        StringBuilder temperature = new StringBuilder();
        View digits = widget.findViewById(R.id.temperatureDigitsContainer);
        if (digits instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) digits).getChildCount(); index++) {
                View digit = ((ViewGroup) digits).getChildAt(index).findViewById(R.id.digit);
                String drawable = context.getResources().getResourceEntryName(shadowOf(((ImageView) digit).getDrawable()).getCreatedFromResId());
                temperature.append(drawable.replace("digit_", "").replace("minus", "-").replace("degrees", "°").replace("celsius", "C").replace("fahrenheit", "F"));
            }
        }
        say("Widget %d %s: %s%s", widgetId, when, temperature.length() > 0 ? "now " + temperature + " | " : "", String.join(" | ", texts(widget)));
        png(widget, name);
    }

    /** The texts shown in a view tree, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(index)));
            }
        }
        return texts;
    }

    private void png(View view, String name) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : Math.round(180 * context.getResources().getDisplayMetrics().density);
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        say("  picture: %s", file.getPath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void say(String format, Object... values) {
        System.out.println(String.format(Locale.ROOT, format, values));
    }
}
