package app.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.play_billing.t2_2;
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
                t2_2.i(quickTourActivity, "this$0");
                quickTourActivity.finish();
                return;
            case 1:
                t2_2.i(quickTourActivity, "this$0");
                QuickTourActivityCompanion companion2 = QuickTourActivity.Companion;
                quickTourActivity.finish();
                return;
            default:
                t2_2.i(quickTourActivity, "this$0");
                QuickTourBinding quickTourBinding = quickTourActivity.binding;
                if (quickTourBinding == null) {
                    t2_2.X("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = (ViewPager2) quickTourBinding.content;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
        }
    }
}
