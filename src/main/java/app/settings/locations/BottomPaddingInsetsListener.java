package app.settings.locations;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.internal.play_billing.t2_2;
import com.bravetor.glanceweather.settings.SettingsDialogActivity;

public final class BottomPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = SettingsDialogActivity.ACTIVITY_ID;
        t2_2.i(view, "view");
        t2_2.i(windowInsets, "insets");
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom : windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }
}
