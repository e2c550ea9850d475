/*
 * Insets listener that sets a view's bottom padding to the height of the bottom system bars, keeps
 * its other padding, and passes the insets on unchanged.
 */
package app.settings.locations;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class BottomPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // API 30 and later read the systemBars insets by type, and older releases fall back to the
        // system-window bottom inset. The padding is replaced rather than added, so repeated inset
        // dispatches don't accumulate.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Build.VERSION.SDK_INT >= 30 ? windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom : windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }
}
