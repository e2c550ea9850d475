/*
 * Keyboard editor-action handler that runs the settings activity's search when the IME action is
 * "done" and leaves every other action to the TextView's default handling.
 */
package app.settings.locations;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.settings.SettingsDialogActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SettingsDialogActivity activity;

    public EditorActionListener(SettingsDialogActivity settingsDialogActivity) {
        this.activity = settingsDialogActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SettingsDialogActivity settingsDialogActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsDialogActivity, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false lets the TextView process other actions
        // normally, while true marks this one consumed.
        if (actionId != 6) {
            return false;
        }
        settingsDialogActivity.submitSearch();
        return true;
    }
}
