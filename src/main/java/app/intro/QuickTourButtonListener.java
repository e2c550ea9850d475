/*
 * Routes clicks on the quick tour activity's buttons by a fixed action code. Codes 0 and 1 close
 * the activity, and any other value moves the activity's pager forward one page.
 */
package app.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.appinfo.intro.QuickTourActivity;

import databinding.QuickTourBinding;

public final class QuickTourButtonListener implements View.OnClickListener {
    public final int action;
    public final QuickTourActivity activity;

    public QuickTourButtonListener(QuickTourActivity quickTourActivity, int action) {
        this.action = action;
        this.activity = quickTourActivity;
    }

    @Override
    public final void onClick(View view) {
        QuickTourActivity quickTourActivity = this.activity;
        switch (this.action) {
            // Codes 0 and 1 behave the same: each one finishes the activity and ends the tour.
            case 0:
                Intrinsics.checkNotNullParameter(quickTourActivity, "this$0");
                quickTourActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(quickTourActivity, "this$0");
                quickTourActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(quickTourActivity, "this$0");
                QuickTourBinding quickTourBinding = quickTourActivity.binding;
                if (quickTourBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Here the binding's content view is the pager. The next index is the current one
                // plus one, so page 0 moves to page 1.
                ViewPager2 pager = (ViewPager2) quickTourBinding.content;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
        }
    }
}
