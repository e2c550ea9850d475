/*
 * Holds four mutable integers, three named as row weights and one as an alpha. One constructor
 * takes them directly, another reads them from a Context's integer resources, and copyBoundsFrom
 * overwrites them with a view's position.
 */
package app.weather.widget;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;

import views.ViewSnapshot;

/**
 * Widget row weights
 */
public final class       WidgetRowWeights
{
    public int precipitationRowWeight,
          windRowWeight,
          temperatureRowWeight,
          lowerGraphAlpha;

    public WidgetRowWeights(int precipitationRowWeight, int windRowWeight, int temperatureRowWeight, int lowerGraphAlpha)
    {
        this.precipitationRowWeight = precipitationRowWeight;
        this.windRowWeight =               windRowWeight;
        this.temperatureRowWeight       = temperatureRowWeight;
        this.lowerGraphAlpha =          lowerGraphAlpha;
    }

    /**
     * Overwrites all four fields with the snapshot view's left, top, right and bottom, in that
     * order, replacing any values set earlier.
     */
    public final void copyBoundsFrom(ViewSnapshot snapshot)
    {
        View view = snapshot.view;
        this.precipitationRowWeight = view.getLeft();
        this.      windRowWeight = view.getTop();
        this.temperatureRowWeight = view.getRight();
        this.       lowerGraphAlpha = view.getBottom();
    }

    public WidgetRowWeights(Context context)
    {
        // A null context fails here, before any of the four resource lookups.
        Intrinsics.checkNotNullParameter(context, "context");
        this.precipitationRowWeight = context.getResources().getInteger(R.integer.precipitationRowWeight);
        this.windRowWeight = context.getResources().getInteger(R.integer.windRowWeight);
        this.temperatureRowWeight = context.getResources().getInteger(R.integer.temperatureRowWeight);
        this.lowerGraphAlpha =      context.getResources().getInteger(R.integer.lowerGraphAlpha);
    }
}
