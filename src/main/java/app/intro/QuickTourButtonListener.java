package app.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.appinfo.intro.QuickTourActivity;

import databinding.QuickTourBinding;

public final class QuickTourButtonListener implements View.OnClickListener {
    public final int action;
    public final QuickTourActivity activity;

    public QuickTourButtonListener(QuickTourActivity quickTourActivity, int i) {
        this.action = i;
        this.activity = quickTourActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuickTourActivity quickTourActivity = this.activity;
        switch (i) {
            case 0:
                QuickTourActivityCompanion companion = QuickTourActivity.Companion;
                Intrinsics.checkNotNullParameter(quickTourActivity, "this$0");
                quickTourActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(quickTourActivity, "this$0");
                QuickTourActivityCompanion companion2 = QuickTourActivity.Companion;
                quickTourActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(quickTourActivity, "this$0");
                QuickTourBinding quickTourBinding = quickTourActivity.binding;
                if (quickTourBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = (ViewPager2) quickTourBinding.content;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
        }
    }
}
