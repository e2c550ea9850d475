/*
 * Checkable list row inflated from a layout, showing a name, a description, and a loading
 * animation that stands in for the description until it is set. The checked flag feeds the
 * drawable state so the background can react to state_checked, and refreshDrawableState recolors
 * both texts. setChecked refreshes only on an actual change, and toggle goes through it.
 */
package app.settings.locations;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import animation.AnimationCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;

import graphics.LoadingAnimation;


public final class LocationItemView extends FrameLayout implements Checkable {
    public boolean checked;
    public final TextView nameView;
    public final TextView descriptionView;
    public final ImageView loadingView;
    public final LoadingAnimation loadingDrawable;

    public LocationItemView(Context context) {
        super(context, null, 0);
        // attachToRoot is true, so the layout's views become children of this FrameLayout itself.
        LayoutInflater.from(context).inflate(R.layout.location_item, this, true);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        setClickable(true);
        setBackgroundResource(R.drawable.location_item_background);
        View foundName = findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(foundName, "findViewById(...)");
        this.nameView = (TextView) foundName;
        View foundDescription = findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(foundDescription, "findViewById(...)");
        this.descriptionView = (TextView) foundDescription;
        View foundLoading = findViewById(R.id.loading);
        Intrinsics.checkNotNullExpressionValue(foundLoading, "findViewById(...)");
        ImageView imageView = (ImageView) foundLoading;
        this.loadingView = imageView;
        // A null animation is treated as possible, so callback registration here and the start and
        // stop calls elsewhere are skipped for null.
        LoadingAnimation loadingAnimation = LoadingAnimation.create(context, R.drawable.loading_dots_animation);
        if (loadingAnimation != null) {
            loadingAnimation.registerAnimationCallback(new AnimationCallback(1, loadingAnimation));
        }
        imageView.setImageDrawable(loadingAnimation);
        this.loadingDrawable = loadingAnimation;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so state_checked can be merged in without overflowing the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            View.mergeDrawableStates(drawableState, new int[]{android.R.attr.state_checked});
        }
        return drawableState;
    }

    @Override
    public final void refreshDrawableState() {
        super.refreshDrawableState();
        // Checked rows use the theme's primary color at full opacity, and unchecked rows use the
        // on-surface color at 60% alpha. Both colors are resolved from the current theme on every
        // refresh.
        for (TextView textView : CollectionsKt.listOf(new TextView[]{this.nameView, this.descriptionView})) {
            float alpha;
            if (this.checked) {
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                textView.setTextColor(typedValue.data);
                alpha = 1.0f;
            } else {
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.colorOnSurface, typedValue, true);
                textView.setTextColor(typedValue.data);
                alpha = 0.6f;
            }
            textView.setAlpha(alpha);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the redraw when the value is unchanged.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        // Setting a description hides and stops the loading indicator; the adapter's placeholder
        // branch makes it visible again.
        this.loadingView.setVisibility(View.GONE);
        LoadingAnimation loadingAnimation = this.loadingDrawable;
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        this.descriptionView.setText(description);
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.nameView.setText(name);
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }
}
