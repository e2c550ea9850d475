/*
 * Supplies the quick tour pager with four pages in a fixed order: glance, graph, location and add
 * widget. The last page gets a QuickTourCtaFragment. Each other page gets a
 * QuickTourStaticFragment built from that page's illustration, title and body resource ids.
 */
package app.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tour.QuickTourPage;
import tour.QuickTourPages;

import java.util.List;

public final class QuickTourPagerAdapter extends FragmentStateAdapter {
    public final List pages;

    public QuickTourPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.pages = CollectionsKt.listOf(new QuickTourPage[] {QuickTourPages.GLANCE, QuickTourPages.GRAPH, QuickTourPages.LOCATION, QuickTourPages.ADD_WIDGET});
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        QuickTourPage page = (QuickTourPage) this.pages.get(position);
        // Comparing references works because pages holds the QuickTourPages constants themselves.
        // Position 3 is the only one that yields the call-to-action fragment.
        if (page == QuickTourPages.ADD_WIDGET) {
            return new QuickTourCtaFragment();
        }
        return QuickTourStaticFragmentCompanion.newInstance(page.illustrationId, page.titleId, page.bodyId);
    }
}
