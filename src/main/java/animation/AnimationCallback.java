package animation;

import graphics.LoadingAnimation;

/** Stands in for the Animatable2Compat.AnimationCallback that restarts the loading dots (kind 1); the stand-in animation never ends. */
public final class AnimationCallback {
    public final int kind;
    public final LoadingAnimation animation;

    public AnimationCallback(int kind, LoadingAnimation animation) {
        this.kind = kind;
        this.animation = animation;
    }
}
