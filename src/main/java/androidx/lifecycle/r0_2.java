package androidx.lifecycle;

import com.bravetor.glanceweather.R;

import tour.QuickTourPage;

/** The quick tour's pages in order (R8 merged their constants here): three pages that explain the widget, then the call to add it. */
public final class r0_2 {
    public static final QuickTourPage h = new QuickTourPage(R.drawable.tour_glance, R.string.tour_glance_title, R.string.tour_glance_body);
    public static final QuickTourPage i = new QuickTourPage(R.drawable.tour_graph, R.string.tour_graph_title, R.string.tour_graph_body);
    public static final QuickTourPage j = new QuickTourPage(R.drawable.tour_location, R.string.tour_location_title, R.string.tour_location_body);
    public static final QuickTourPage k = new QuickTourPage(0, 0, 0);
}
