package app.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.r0_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tour.QuickTourPage;

import java.util.List;

public final class QuickTourPagerAdapter extends FragmentStateAdapter {
    public final List pages;

    public QuickTourPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.pages = CollectionsKt.listOf(new QuickTourPage[] {r0_2.h, r0_2.i, r0_2.j, r0_2.k});
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        QuickTourPage page = (QuickTourPage) this.pages.get(position);
        if (page == r0_2.k) {
            return new QuickTourCtaFragment();
        }
        return QuickTourStaticFragmentCompanion.newInstance(page.illustrationId, page.titleId, page.bodyId);
    }
}
