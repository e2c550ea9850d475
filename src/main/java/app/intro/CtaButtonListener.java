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

    public CtaButtonListener(QuickTourCtaFragment quickTourCtaFragment, int i) {
        this.action = i;
        this.fragment = quickTourCtaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuickTourCtaFragment quickTourCtaFragment = this.fragment;
        switch (i) {
            case 0:
                QuickTourCtaFragmentCompanion companion = QuickTourCtaFragment.Companion;
                Intrinsics.checkNotNullParameter(quickTourCtaFragment, "this$0");
                WidgetPinner widgetPinner = quickTourCtaFragment.widgetPinner;
                if (widgetPinner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetPinner");
                    throw null;
                }
                ActivityResultLauncher<Void> activityResultLauncher = widgetPinner.getSettings;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("getSettings");
                    throw null;
                }
            default:
                QuickTourCtaFragmentCompanion companion2 = QuickTourCtaFragment.Companion;
                Intrinsics.checkNotNullParameter(quickTourCtaFragment, "this$0");
                WidgetPinner widgetPinner2 = quickTourCtaFragment.widgetPinner;
                if (widgetPinner2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetPinner");
                    throw null;
                }
                Context requireContext = quickTourCtaFragment.requireContext();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                requireContext.startActivity(intent);
                quickTourCtaFragment.requireActivity().finish();
                return;
        }
    }
}
