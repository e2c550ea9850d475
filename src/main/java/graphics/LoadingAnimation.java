/*
 * Wraps the drawable loaded from a resource in an InsetDrawable with zero inset, so it draws
 * exactly as loaded. It adds the Animatable and callback methods callers expect, but none of them
 * starts, stops or tracks any animation.
 */
package graphics;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import animation.AnimationCallback;

/** Stands in for AnimatedVectorDrawableCompat (not in the build): shows the resource's drawable, whose animation does nothing. */
public final class LoadingAnimation extends InsetDrawable implements Animatable {
    public LoadingAnimation(Drawable drawable) {
        super(drawable, 0);
    }

    public static LoadingAnimation create(Context context, int resId) {
        return new LoadingAnimation(context.getDrawable(resId));
    }

    public final void registerAnimationCallback(AnimationCallback callback) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean isRunning() {
        // Always false, because start and stop change no state.
        return false;
    }
}
