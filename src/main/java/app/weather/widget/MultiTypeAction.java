/*
 * One class implements several callback and provider interfaces, and the int type fixed at
 * construction picks what produce() and get() return and what toString() reports. Most interface
 * methods do nothing or hand their argument back unchanged. It also maps profile-installer result
 * codes to log messages and edits a View's private flags through a reflected field that is looked
 * up once and kept in static fields shared by every instance.
 */
package app.weather.widget;

import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.play_billing.t2_2;

import menu.MenuCallback;

import menu.MenuState;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import assets.Threads;

import assets.PendingAction;

import defaults.NoopAction;

import executors.ExecutorAdapter;

import dispatch.MainDispatchers;

import counters.Counter;

import tracking.Tracker;

import trackers.FileTracker;

import trackers.NullTracker;

import state.LifecycleHolder;

import state.LifecycleOwner;

import sources.ValueSource;

import tasks.TaskCallback;

import supply.ValueProvider;

import actions.ActionProducer;

import actions.ActionLogger;

public class MultiTypeAction implements MenuCallback, ValueSource, TaskCallback, ValueProvider,
        ActionProducer, ActionLogger
{
    public final int type;
    /**
     * Set after the first lookup attempt, whether or not it found the field, so later calls skip
     * the lookup.
     */
    public static boolean viewFlagsFetched;
    /**
     * Stays null when the field is absent, which turns applyViewFlags into a no-op.
     */
    public static Field viewFlagsField;

    public MultiTypeAction(int type)
    {
        this.type = type;
    }

    /**
     * Only checks that the expected keys exist: getInt throws JSONException when a key is missing
     * or not a number, optInt does not, and every value read is discarded. Type 18 needs
     * maximumQuantity and remainingQuantity; any other type needs commitmentPaymentsCount.
     */
    public MultiTypeAction(JSONObject jSONObject, int type) throws JSONException
    {
        this.type = type;
        if (type != 18) {
            jSONObject.getInt("commitmentPaymentsCount");
            jSONObject.optInt("subsequentCommitmentPaymentsCount");
        } else {
            jSONObject.getInt("maximumQuantity");
            jSONObject.getInt("remainingQuantity");
        }
    }

    public static LifecycleHolder wrapOwner(LifecycleOwner owner)
    {
        t2_2.i(owner, "owner");
        return new LifecycleHolder(owner);
    }

    /**
     * Type 22 yields a new PendingAction, type 23 a new single-thread executor built with the
     * shared thread factory, and any other type a NoopAction; each call creates a new object.
     */
    @Override
    public final Object produce()
    {
        switch (type)
        {
            case 22:
                return new PendingAction();
            case 23:
                {
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(Threads.threadFactory);
                    t2_2.e0(newSingleThreadExecutor);
                    return newSingleThreadExecutor;
                }
            default:
                return new NoopAction();
        }
    }

    @Override
    public final void onStateChanged(MenuState menuState, boolean closing) {
    }

    @Override
    public final boolean canHandle(MenuState menuState) {
        return false;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener)
    {
        return keyListener;
    }

    public boolean isSpannableHandled(Spannable spannable) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    /**
     * Type 19 wraps a new single-thread executor, 20 returns the shared main dispatchers, 21 a new
     * Counter(1), 26 null, 27 the file tracker, and every other type the null tracker, so type 26
     * callers must handle null.
     */
    @Override
    public final Object get() {
        int i = type;
        switch (i) {
            case 19:
                return new ExecutorAdapter(Executors.newSingleThreadExecutor());
            case 20:
                return MainDispatchers.INSTANCE;
            case 21:
                return new Counter(1);
            case 26:
                return null;
            default:
                Tracker tracker;
                switch (type) {
                    case 27:
                        tracker = FileTracker.INSTANCE;
                        break;
                    default:
                        tracker = NullTracker.INSTANCE;
                        break;
                }
                return tracker;
        }
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 1 to 8, 10 and 11 have names; any other code, such as 9, logs an empty message. Codes
     * 6, 7 and 8 log at error level with obj cast to Throwable, so obj must be a Throwable or null
     * there; other codes ignore obj.
     */
    @Override
    public final void logResult(int result, Object obj) {
        String str = "";
        switch (result) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    public void onAttachedChanged( boolean attached) {
    }

    /**
     * Reads and writes View's private flags field through reflection; an IllegalAccessException is
     * swallowed and leaves the view unchanged.
     */
    public void applyViewFlags(View view, int flags) {
        if (!viewFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        Field field = viewFlagsField;
        // Example: current flags 28 with flags 4 gives (28 & -13) | 4 = 16 | 4 = 20.
        if (field != null) {
            try {
                // Keep the current flags except bits 2 and 3, then add the new ones
                field.setInt(view, flags | (field.getInt(view) & -13));
            } catch (IllegalAccessException e) {
            }
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        int i = type;
        // Only type 25 gets a fixed name; every other type uses Object's default text.
        return i != 25 ? super.toString() : "EmptyAction";
    }
}
