/*
 * Handles the call-to-action button on the quick tour's last page by branching on an action code
 * fixed when the listener is built. QuickTourCtaFragment passes 0 when a widget pin request is
 * possible and 1 otherwise. Code 0 launches the pinner's getSettings launcher. Any other value
 * opens the home screen and closes the tour.
 */
package app.intro;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.appinfo.WidgetPinner;

public final class CtaButtonListener implements View.OnClickListener {
    public final int action;
    public final QuickTourCtaFragment fragment;

    public CtaButtonListener(QuickTourCtaFragment quickTourCtaFragment, int action) {
        this.action = action;
        this.fragment = quickTourCtaFragment;
    }

    @Override
    public final void onClick(View view) {
        QuickTourCtaFragment quickTourCtaFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(quickTourCtaFragment, "this$0");
                WidgetPinner widgetPinner = quickTourCtaFragment.widgetPinner;
                // widgetPinner is set in the fragment's onCreate, so a null here means the click
                // came before onCreate. The Kotlin helper always throws, so the throw null after
                // it never runs.
                if (widgetPinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetPinner");
                    throw null;
                }
                ActivityResultLauncher<Void> activityResultLauncher = widgetPinner.getSettings;
                if (activityResultLauncher != null) {
                    // The input is null because the launcher's input type is Void.
                    activityResultLauncher.launch(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("getSettings");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(quickTourCtaFragment, "this$0");
                if (quickTourCtaFragment.widgetPinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetPinner");
                    throw null;
                }
                Context context = quickTourCtaFragment.requireContext();
                // ACTION_MAIN with CATEGORY_HOME targets the home screen, where the user can add a
                // widget by touching and holding, as the fragment's text explains.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Finishing the host activity ends the tour once the home screen has been started.
                quickTourCtaFragment.requireActivity().finish();
                return;
        }
    }
}
