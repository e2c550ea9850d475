package graphics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;

import animation.AnimationCallback;

/** Stands in for AnimatedVectorDrawableCompat (not in the build): a blank drawable whose animation does nothing. */
public final class LoadingAnimation extends ColorDrawable implements Animatable {
    public LoadingAnimation() {
        super(Color.TRANSPARENT);
    }

    public static LoadingAnimation create(Context context, int resId) {
        return new LoadingAnimation();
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
        return false;
    }
}
