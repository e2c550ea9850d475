/*
 * Builds the complete RemoteViews tree for the weather home-screen widget from a prepared
 * WidgetModel and hands it to AppWidgetManager. updateWidget starts from a fresh root layout and
 * paints two bitmaps itself: the background gradient, and the precipitation curve over the wind
 * overlay. It takes the temperature graphs from BitmapRenderer, then fills the digit, timeline,
 * grid and label containers with small child layouts chosen by width or weight. The authorization
 * status is applied last and decides whether a notice is shown and where a tap leads, and each
 * branch ends in one updateAppWidget call. showConfigError replaces the whole widget with an error
 * layout whose tap opens settings.
 */
package app.weather.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.authorization.PurchaseSubscriptionActivity;
import com.bravetor.glanceweather.settings.SettingsIntentActivity;

import widgetproperties.WidgetProperties;

import java.util.ArrayList;
import java.util.List;

/** Exposes the updateWidget function */
public final class WidgetUpdater {
    /**
     * The constructor sets these once and nothing reassigns them. packageName goes into each
     * RemoteViews built from a layout id, and context is used for the tap intents.
     */
    public final AppWidgetManager appWidgetManager;
    public final Context context;
    public final String packageName;
    public final BitmapRenderer bitmapRenderer;

    /**
     * Each argument is checked with Kotlin's Intrinsics, so a null fails here with an exception
     * instead of later during an update.
     */
    public WidgetUpdater(BitmapRenderer bitmapRenderer, String packageName, AppWidgetManager appWidgetManager, Context context) {
        Intrinsics.checkNotNullParameter(bitmapRenderer, "bitmapRenderer");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.bitmapRenderer = bitmapRenderer;
        this.packageName = packageName;
        this.appWidgetManager = appWidgetManager;
        this.context = context;
    }
    
    /**
     * Builds one horizontal row of digit images. Each list entry is used as a drawable resource id
     * for a fresh digit view, tinted with color through setColorFilter, and appended in list
     * order, so the first entry is leftmost. An empty list yields the empty container. The same
     * builder serves the current temperature and every graph label that has digits.
     */
    public final RemoteViews buildTemperatureDigits(int color, List<Integer> digits) {
        RemoteViews row = new RemoteViews(packageName, R.layout.temperature_digits_container);
        for (int digit : digits) {
            RemoteViews digitView = new RemoteViews(packageName, R.layout.temperature_digit);
            digitView.setImageViewResource(R.id.digit, digit);
            digitView.setInt(R.id.digit, "setColorFilter", color);
            row.addView(R.id.temperatureDigitsContainer, digitView);
        }

        return row;
    }
    
    /**
     * Every block below writes into rootViews, and nothing reaches the host until the
     * authorization switch at the end calls updateAppWidget. The model's widgetId is used for the
     * PendingIntent request codes, while widgetProperties.id selects which widget is updated.
     */
    public final void updateWidget(WidgetProperties widgetProperties, WidgetModel widgetModel) {
        Intrinsics.checkNotNullParameter(widgetProperties, "widgetProperties");
        Intrinsics.checkNotNullParameter(widgetModel, "widgetModel");
        
        RemoteViews rootViews = new RemoteViews(packageName, R.layout.widget_root);

        {
            // Horizontal gradient through the background colours, each colour centred in its own slot
            GraphBackground backgroundModel = widgetModel.graphBackground;
            Intrinsics.checkNotNullParameter(backgroundModel, "model");
            Dimensions backgroundSize = backgroundModel.dimensions;
            int backgroundWidth = backgroundSize.widthPx;
            BitmapCanvas backgroundCanvas = new BitmapCanvas(backgroundWidth, backgroundSize.heightPx);
            List<Integer> backgroundColors = backgroundModel.colors;
            // The stops put colour i at (i + 0.5) / n of the width. With four colours they are
            // 0.125, 0.375, 0.625 and 0.875, and CLAMP keeps the first and last colours solid
            // across the outer half-slots.
            float colorCount = backgroundColors.size();
            List<Float> backgroundStops = new ArrayList<>(backgroundColors.size());
            for (int index = 0; index < backgroundColors.size(); index++) {
                backgroundStops.add((index + 0.5F) / colorCount);
            }
            float[] stops = CollectionsKt.toFloatArray(backgroundStops);
            float gradientWidth = backgroundWidth;
            int[] colors = CollectionsKt.toIntArray(backgroundColors);
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, gradientWidth, 0.0F, colors, stops, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // Dithering softens banding between the gradient colours.
            paint.setDither(true);
            paint.setAntiAlias(false);
            paint.setShader(gradient);
            // Only a one-pixel-tall strip across the full width is painted. The same bitmap is
            // then set on both the top and the bottom background views.
            backgroundCanvas.drawRect(0.0F, 0.0F, gradientWidth, 1.0F, paint);
            Bitmap background = backgroundCanvas.bitmap;

            rootViews.setImageViewBitmap(R.id.graphBackgroundTop, background);
            rootViews.setImageViewBitmap(R.id.graphBackgroundBottom, background);
        }
        
        {
            RemoteViews portraitGraph = new RemoteViews(packageName, R.layout.temperature_graph);
            portraitGraph.setImageViewBitmap(R.id.temperatureGraph, BitmapRenderer.graph(widgetModel.portraitTemperatureGraph));

            RemoteViews landscapeGraph = new RemoteViews(packageName, R.layout.temperature_graph);
            landscapeGraph.setImageViewBitmap(R.id.temperatureGraph, BitmapRenderer.graph(widgetModel.landscapeTemperatureGraph));

            // The two-layout RemoteViews constructor shows the landscape graph when the host is in
            // landscape orientation and the portrait graph otherwise, so both bitmaps are rendered
            // on every update.
            RemoteViews rootGraphViews = new RemoteViews(landscapeGraph, portraitGraph);

            // Clearing the container first leaves it holding only this one child, whatever the
            // root layout inflates there.
            rootViews.removeAllViews(R.id.temperatureGraphContainer);
            rootViews.addView(R.id.temperatureGraphContainer, rootGraphViews);
        }

        {
            TopGraph topGraphModel = widgetModel.topGraph;
            Intrinsics.checkNotNullParameter(topGraphModel, "model");
            Dimensions topGraphSize = topGraphModel.dimensions;
            BitmapCanvas topGraphCanvas = new BitmapCanvas(topGraphSize.widthPx, topGraphSize.heightPx);
            // The wind overlay is drawn twice: with 0.4 before the precipitation fill and with 0.1
            // after it, so it appears both beneath and over the precipitation area.
            BitmapRenderer.drawOverlay(topGraphCanvas, topGraphModel.windGraph, 0.4);

            PrecipitationGraph curve = topGraphModel.precipitationGraph;
            List<Double> values = curve.relativeValues;
            // relativeValues must not be empty, because first() and last() throw on an empty list.
            // Each value scales the canvas height, so 0 lies on the top edge and 1 on the bottom
            // edge.
            float startY = (float) CollectionsKt.first(values).doubleValue() * topGraphCanvas.getHeight();
            List startPoint = CollectionsKt.listOf(new PointF(0.0F, startY));
            List<PointF> curvePoints = new ArrayList<>(values.size());
            int pointIndex = 0;
            // Each value sits at the centre of its slot, so four values on a 200 px canvas get x =
            // 25, 75, 125 and 175. The start and end points added around them pin the curve to
            // both side edges at the first and last heights, giving n + 2 points.
            for (Number value : values) {
                double x = ((float) pointIndex + 0.5) / values.size() * topGraphCanvas.getWidth();
                double y = topGraphCanvas.getHeight() * value.doubleValue();
                curvePoints.add(new PointF((float) x, (float) y));
                pointIndex++;
            }
            List withStart = CollectionsKt.plus(startPoint, curvePoints);
            float endX = topGraphCanvas.getWidth();
            float endY = (float) CollectionsKt.last(values).doubleValue() * topGraphCanvas.getHeight();
            PointF endPoint = new PointF(endX, endY);
            ArrayList<PointF> points = new ArrayList<>(withStart.size() + 1);
            points.addAll(withStart);
            points.add(endPoint);

            // Smooth curve: cubic segments whose control points follow the neighbours' tangents
            PointF previous = CollectionsKt.getOrNull(points, -1);
            if (previous == null) {
                previous = points.get(0);
            }
            PointF next = CollectionsKt.getOrNull(points, 1);
            if (next == null) {
                next = points.get(0);
            }
            PointF tangent = new PointF(next.x - previous.x, next.y - previous.y);
            // smoothing works out to (1 - 0.3) / 4 = 0.175, so each control point sits 0.175 of a
            // tangent away from its end point.
            double smoothing = (1 - 0.3) / 4;
            Path path = new Path();
            PointF first = CollectionsKt.first(points);
            path.moveTo(first.x, first.y);
            // For segment i, the first control point is point i-1 plus 0.175 times the tangent at
            // i-1, and the second is point i minus 0.175 times the tangent at i. The tangent at i
            // is point i+1 minus point i-1, with a missing neighbour replaced by the point itself.
            // For example, neighbours at (25, 40) and (125, 80) give the tangent (100, 40), so
            // that point's control points are offset by (17.5, 7). Carrying pointTangent forward
            // puts both control points at each joint on one line, so the curve has no corner
            // there.
            for (int index = 1; index < points.size(); index++) {
                PointF point = points.get(index);
                PointF before = CollectionsKt.getOrNull(points, index - 1);
                if (before == null) {
                    before = points.get(index);
                }
                PointF after = CollectionsKt.getOrNull(points, index + 1);
                if (after == null) {
                    after = points.get(index);
                }
                PointF pointTangent = new PointF(after.x - before.x, after.y - before.y);
                PointF previousPoint = points.get(index - 1);
                float factor = (float) smoothing;
                PointF control1 = new PointF(tangent.x * factor + previousPoint.x, factor * tangent.y + previousPoint.y);
                float backFactor = (float) (-1 * smoothing);
                PointF control2 = new PointF(pointTangent.x * backFactor + point.x, backFactor * pointTangent.y + point.y);
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, point.x, point.y);
                tangent = pointTangent;
            }
            // Closing the path along the top edge makes the fill cover the area between the curve
            // and the top of the canvas.
            path.lineTo(topGraphCanvas.getWidth(), 0.0F);
            path.lineTo(0.0F, 0.0F);

            // The fill gradient uses the same centred-slot stops as the background, spread across
            // the canvas width.
            List<Integer> curveColors = curve.colors;
            List<Float> curveStops = new ArrayList<>(curveColors.size());
            for (int index = 0; index < curveColors.size(); index++) {
                curveStops.add((index + 0.5F) / curveColors.size());
            }
            float[] stops = CollectionsKt.toFloatArray(curveStops);
            float gradientWidth = topGraphCanvas.getWidth();
            int[] colors = CollectionsKt.toIntArray(curveColors);
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, gradientWidth, 0.0F, colors, stops, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(gradient);
            topGraphCanvas.drawPath(path, paint);
            BitmapRenderer.drawOverlay(topGraphCanvas, topGraphModel.windGraph, 0.1);

            rootViews.setImageViewBitmap(R.id.topGraph, topGraphCanvas.bitmap);
        }
        
        rootViews.setInt(R.id.nowLabel, "setText", R.string.interval_label_now);

        {
            // The current temperature's digits replace whatever the container held, tinted with
            // the temperature's own colour.
            rootViews.removeAllViews(R.id.temperatureContainer);
            List<Integer> digits = widgetModel.currentTemperature.digits;
            rootViews.addView(R.id.temperatureContainer, buildTemperatureDigits(widgetModel.currentTemperature.color, digits));
        }

        rootViews.setImageViewResource(R.id.precipitationIcon, widgetModel.currentPrecipitationIcon);

        // The timeline gets one child layout per segment, picked by width 1 to 6, and any other
        // width falls back to the width-6 layout. Segments are appended in model order.
        rootViews.removeAllViews(R.id.timelineContainer);
        {
            List<RemoteViews> segments = new ArrayList<>();
            for (TimelineSegment timelineSegment : widgetModel.timeline) {
                int layoutId;
                switch (timelineSegment.width) {
                    case 1:
                        layoutId = R.layout.timeline_segment_1;
                        break;
                    case 2:
                        layoutId = R.layout.timeline_segment_2;
                        break;
                    case 3:
                        layoutId = R.layout.timeline_segment_3;
                        break;
                    case 4:
                        layoutId = R.layout.timeline_segment_4;
                        break;
                    case 5:
                        layoutId = R.layout.timeline_segment_5;
                        break;
                    case 6:
                        layoutId = R.layout.timeline_segment_6;
                        break;
                    default:
                        layoutId = R.layout.timeline_segment_6;
                        break;
                }
                RemoteViews segmentViews = new RemoteViews(packageName, layoutId);

                {
                    String label = timelineSegment.label;
                    // A null or empty label hides the time text with GONE, so it takes up no
                    // space, instead of showing an empty text.
                    boolean isEmpty = label == null || label.length() == 0;
                    if (isEmpty) {
                        segmentViews.setViewVisibility(R.id.timeLabel, View.GONE);
                    } else {
                        segmentViews.setTextViewText(R.id.timeLabel, label);
                    }
                }
                
                segments.add(segmentViews);
            }

            for (RemoteViews segmentViews : segments) {
                rootViews.addView(R.id.timelineContainer, segmentViews);
            }
        }
        
        // The grid walks the same timeline, giving one grid cell per segment in the same order,
        // but it has only four layouts. Widths 1, 2 and 3 get their own, and 4, 5, 6 and any other
        // width use grid_6.
        rootViews.removeAllViews(R.id.gridContainer);
        {
            List<RemoteViews> segments = new ArrayList<>();
            for (TimelineSegment timelineSegment : widgetModel.timeline) {
                int layoutId;
                switch (timelineSegment.width) {
                    case 1:
                        layoutId = R.layout.grid_1;
                        break;
                    case 2:
                        layoutId = R.layout.grid_2;
                        break;
                    case 3:
                        layoutId = R.layout.grid_3;
                        break;
                    default:
                        layoutId = R.layout.grid_6;
                        break;
                }
                int background;
                // The background follows a coarser split: single for widths 1 to 3 and grid_6
                // otherwise. Each has a date variant that is used when dateDivider is set.
                switch (timelineSegment.width) {
                    case 1:
                    case 2:
                    case 3:
                        background = timelineSegment.dateDivider ? R.drawable.grid_single_date : R.drawable.grid_single;
                        break;
                    default:
                        background = timelineSegment.dateDivider ? R.drawable.grid_6_date : R.drawable.grid_6;
                        break;
                }
                RemoteViews segmentViews = new RemoteViews(packageName, layoutId);
                segmentViews.setInt(R.id.gridSegment, "setBackgroundResource", background);
                segments.add(segmentViews);
            }

            for (RemoteViews segmentViews : segments) {
                rootViews.addView(R.id.gridContainer, segmentViews);
            }
        }
        
        rootViews.removeAllViews(R.id.temperatureGraphLabelContainer);
        {
            List<RemoteViews> labels = new ArrayList<>();

            for (TemperatureGraphLabel label : widgetModel.temperatureGraphLabels) {
                int layoutId;
                // The layout is picked by weight 1 to 5, and any other weight, including 6, uses
                // the weight-6 layout.
                switch (label.weight) {
                    case 1:
                        layoutId = R.layout.temperature_graph_label_1;
                        break;
                    case 2:
                        layoutId = R.layout.temperature_graph_label_2;
                        break;
                    case 3:
                        layoutId = R.layout.temperature_graph_label_3;
                        break;
                    case 4:
                        layoutId = R.layout.temperature_graph_label_4;
                        break;
                    case 5:
                        layoutId = R.layout.temperature_graph_label_5;
                        break;
                    default:
                        layoutId = R.layout.temperature_graph_label_6;
                        break;
                }
                RemoteViews labelView = new RemoteViews(packageName, layoutId);

                // The label type with ordinal 1 is placed on top, all others at the bottom
                int targetView;
                switch (label.type.ordinal()) {
                    case 1:
                        targetView = R.id.top;
                        break;
                    default:
                        targetView = R.id.bottom;
                        break;
                }

                // A label without digits still gets its layout added and its gravity set, so its
                // slot stays in place but empty.
                if (label.digits != null) {
                    labelView.addView(targetView, buildTemperatureDigits(label.digits.color, label.digits.digits));
                }
                
                // A missing alignment is centred
                int gravity;
                // Ordinal 0 aligns left and ordinal 2 aligns right. Ordinal 1, like any other
                // ordinal, is centred just as a missing alignment is.
                switch (label.alignment == null ? -1 : label.alignment.ordinal()) {
                    case 0:
                        gravity = Gravity.LEFT;
                        break;
                    case 2:
                        gravity = Gravity.RIGHT;
                        break;
                    default:
                        gravity = Gravity.CENTER_HORIZONTAL;
                        break;
                }
                labelView.setInt(targetView, "setGravity", gravity);
                
                labels.add(labelView);
            }

            for (RemoteViews labelView : labels) {
                rootViews.addView(R.id.temperatureGraphLabelContainer, labelView);
            }
        }
        
        rootViews.setTextViewText(R.id.locationLabel, widgetModel.locationLabel);

        // Access notice by authorization status ordinal
        switch (widgetModel.authorizationStatus.ordinal()) {
            // Ordinals 0 and 2 hide the notice and make a tap open this widget's settings.
            // Ordinals 1 and 3 show the notice with the trial-expired or subscription-expired text
            // and make a tap open the purchase screen. Any other ordinal publishes the views
            // without touching the notice or setting a tap action.
            case 0: {
                rootViews.setViewVisibility(R.id.noticeContainer, View.GONE);
                setSettingsIntent(widgetModel.widgetId, rootViews);
                appWidgetManager.updateAppWidget(widgetProperties.id, rootViews);
                break;
            }
            case 3:
                rootViews.setViewVisibility(R.id.noticeContainer, View.VISIBLE);
                rootViews.setInt(R.id.accessDeniedReason, "setText", R.string.subscription_expired);
                rootViews.setOnClickPendingIntent(R.id.overlayContainer, PendingIntent.getActivity(context, widgetModel.widgetId,
                        new Intent(context, PurchaseSubscriptionActivity.class), PendingIntent.FLAG_IMMUTABLE));
                appWidgetManager.updateAppWidget(widgetProperties.id, rootViews);
                break;
            case 1:
                rootViews.setViewVisibility(R.id.noticeContainer, View.VISIBLE);
                rootViews.setInt(R.id.accessDeniedReason, "setText", R.string.trial_expired);
                rootViews.setOnClickPendingIntent(R.id.overlayContainer, PendingIntent.getActivity(context, widgetModel.widgetId,
                        new Intent(context, PurchaseSubscriptionActivity.class), PendingIntent.FLAG_IMMUTABLE));
                appWidgetManager.updateAppWidget(widgetProperties.id, rootViews);
                break;
            case 2:
                rootViews.setViewVisibility(R.id.noticeContainer, View.GONE);
                
                setSettingsIntent(widgetModel.widgetId, rootViews);
                
                appWidgetManager.updateAppWidget(widgetProperties.id, rootViews);
                break;
            default:
                appWidgetManager.updateAppWidget(widgetProperties.id, rootViews);
                break;
        }
    }
    
    /**
     * Makes a tap anywhere on the overlay open the settings screen, passing the widget id as the
     * appWidgetId extra. The same id is used as the request code to keep one PendingIntent per
     * widget. Intents that differ only in their extras compare equal, so a shared request code
     * would make every widget open settings with the same id.
     */
    public final void setSettingsIntent(int appWidgetId, RemoteViews rootViews) {
        Intent intent = new Intent(context, SettingsIntentActivity.class);
        intent.putExtra("appWidgetId", appWidgetId);
        rootViews.setOnClickPendingIntent(R.id.overlayContainer, PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Replaces the whole widget with the error layout, showing the missing-configuration message
     * and a warning icon. A tap opens settings for this id, and no WidgetModel is needed.
     */
    public final void showConfigError(int appWidgetId) {
        RemoteViews rootViews = new RemoteViews(packageName, R.layout.widget_error);

        rootViews.setInt(R.id.errorMessage, "setText", R.string.error_missing_config);
        rootViews.setImageViewResource(R.id.icon, R.drawable.icon_warning);

        setSettingsIntent(appWidgetId, rootViews);

        appWidgetManager.updateAppWidget(appWidgetId, rootViews);
    }
    
}
