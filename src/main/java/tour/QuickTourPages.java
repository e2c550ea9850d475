package tour;

import com.bravetor.glanceweather.R;

/** The quick tour's pages in order: three pages that explain the widget, then the call to add it. */
public final class QuickTourPages {
    public static final QuickTourPage GLANCE = new QuickTourPage(R.drawable.tour_glance, R.string.tour_glance_title, R.string.tour_glance_body);
    public static final QuickTourPage GRAPH = new QuickTourPage(R.drawable.tour_graph, R.string.tour_graph_title, R.string.tour_graph_body);
    public static final QuickTourPage LOCATION = new QuickTourPage(R.drawable.tour_location, R.string.tour_location_title, R.string.tour_location_body);
    /**
     * 0 is no resource id, so this page takes no picture, title or body from here.
     */
    public static final QuickTourPage ADD_WIDGET = new QuickTourPage(0, 0, 0);
}
