/*
 * Builds and maintains the layered background of a MaterialButton from the helper's shape, tint,
 * stroke, ripple and inset settings. updateInternalBackground builds a RippleDrawable whose layer
 * 0 is an InsetDrawable around a two-layer stack, with a surface-colored stroke below and a tinted
 * fill above, and hands it to the button. The getters walk that exact structure to reach single
 * layers. setShapeAppearance, updatePadding and sanityCheckMaterialShapeDrawables use those
 * getters to push later changes into the existing layers, so they only act after the background
 * has been built this way.
 */
package app.material;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import color.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.bravetor.glanceweather.R;

import drawable.DrawableCompat;

import java.util.WeakHashMap;

import ripple.RippleUtils;
import shape.MaterialShapeDrawable;
import shape.MaterialShapeDrawableState;
import shape.ShapeAppearanceModel;
import shape.Shapeable;
import viewcompat.ViewCompatState;
import viewcompat.ViewPaddingCompat;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * Passed to the InsetDrawable as offsets around the shaped layers; updatePadding keeps the
     * view's padding in step when the top or bottom inset changes.
     */
    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;

    public int cornerRadius;
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;

    /**
     * Null until updateInternalBackground runs; while null, every layer getter returns null and
     * the update methods leave the layers alone.
     */
    public RippleDrawable rippleDrawable;

    public MaterialShapeDrawable maskDrawable;

    public boolean isToggleable = false;
    /**
     * When true, updatePadding changes the insets without rebuilding the background.
     */
    public boolean backgroundOverwritten = false;
    /**
     * Chooses whether the under-layer stroke uses the theme's colorSurface or color 0, which is
     * fully transparent.
     */
    public boolean shouldDrawSurfaceColorStroke = false;
    public boolean checkable;

    public boolean isRippleEnabled = true;

    public int elevation;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns the last shapeable layer of the ripple background, or null if the background has
     * fewer than two layers.
     */
    public Shapeable getStrokeDrawable() {
        // A count above two means layer 2 is taken, otherwise layer 1; the cast throws
        // ClassCastException if that layer does not implement Shapeable.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return (Shapeable) (rippleDrawable.getNumberOfLayers() > 2
                ? rippleDrawable.getDrawable(2)
                : rippleDrawable.getDrawable(1));
        }
        return null;
    }

    /**
     * Returns the filled background layer, or the surface-colored stroke layer when
     * getMaskDrawable is true.
     */
    public MaterialShapeDrawable getContentDrawable(boolean getMaskDrawable) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Layer 0 must be the InsetDrawable built by updateInternalBackground; any other
            // drawable there makes these casts throw.
            InsetDrawable ripple = (InsetDrawable) rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable = (LayerDrawable) ripple.getDrawable();
            // In the stack built by updateInternalBackground, index 0 is the transparent-fill
            // stroke layer and index 1 is the tinted fill, so false yields the fill and true the
            // surface-stroke layer.
            return (MaterialShapeDrawable) layerDrawable.getDrawable(!getMaskDrawable ? 1 : 0);
        }
        return null;
    }

    /**
     * Updates the ShapeAppearanceModel of every shaped background layer.
     *
     * @param shapeAppearanceModel the new ShapeAppearanceModel that will replace the current model.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored before the layers are touched, so a later rebuild also uses the new model.
        this.shapeAppearanceModel = shapeAppearanceModel;

        if (getContentDrawable(false) != null) {
            getContentDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getContentDrawable(true) != null) {
            getContentDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getStrokeDrawable() != null) {
            getStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Updates the inset values to new dimensions. This keeps the padding on the item the same after
     * the inset is changed.
     */
    public void updatePadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap viewMap = ViewCompatState.viewMap;
        View view = button;
        // Padding is read before the insets change so the old inset values can be subtracted
        // below.
        final int paddingStart = ViewPaddingCompat.getPaddingStart(view);
        final int paddingTop = view.getPaddingTop();
        final int paddingEnd = ViewPaddingCompat.getPaddingEnd(view);
        final int paddingBottom = view.getPaddingBottom();

        final int savedInsetTop = this.insetTop;
        final int savedInsetBottom = this.insetBottom;

        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;

        // A rebuild puts the new insets into a fresh InsetDrawable; it is skipped when the
        // background is overwritten.
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }

        // Shifts padding by the inset difference so content keeps its place inside the inset
        // background: padding top 20 with the top inset going from 6 to 10 becomes 20 + 10 - 6 =
        // 24. Start and end stay unchanged.
        ViewPaddingCompat.setPaddingRelative(
                view,
                paddingStart,
                paddingTop + newInsetTop - savedInsetTop,
                paddingEnd,
                paddingBottom + newInsetBottom - savedInsetBottom);
    }

    /**
     * Rebuilds the ripple background from a surface-colored stroke layer, the filled background
     * layer and a white mask, inset by the current insets.
     */
    public void updateInternalBackground() {
        MaterialShapeDrawable bgDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        bgDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(bgDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(bgDrawable, backgroundTintMode);
        }
        float bgStrokeWidth = strokeWidth;
        ColorStateList bgStrokeColor = strokeColor;
        bgDrawable.drawableState.strokeWidth = bgStrokeWidth;
        bgDrawable.invalidateSelf();
        MaterialShapeDrawableState bgState = bgDrawable.drawableState;
        // Colors are compared by reference; onStateChange runs only when a different list object
        // is assigned, so the drawable re-resolves its stroke color for the current state.
        if (bgState.strokeColor != bgStrokeColor) {
            bgState.strokeColor = bgStrokeColor;
            bgDrawable.onStateChange(bgDrawable.getState());
        }

        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // Tint 0 leaves this layer's fill fully transparent, so only its stroke shows beneath the
        // fill layer.
        strokeDrawable.setTint(0);
        float surfaceStrokeWidth = strokeWidth;
        int surfaceStrokeColor = shouldDrawSurfaceColorStroke
            ? ColorUtils.getColor(button, R.attr.colorSurface)
            : 0;
        strokeDrawable.drawableState.strokeWidth = surfaceStrokeWidth;
        strokeDrawable.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceStrokeColor);
        MaterialShapeDrawableState strokeState = strokeDrawable.drawableState;
        if (strokeState.strokeColor != surfaceColorList) {
            strokeState.strokeColor = surfaceColorList;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }

        // -1 tints the mask opaque white.
        DrawableCompat.setTint(this.maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel), -1);
        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleColor(rippleColor);
        // The stroke layer comes first so the fill is drawn on top of it; getContentDrawable
        // relies on this index order.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{strokeDrawable, bgDrawable});
        InsetDrawable insetDrawable = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        // rippleDrawable is assigned here, before getContentDrawable runs on the next line, so the
        // lookup finds the layers just built.
        button.setInternalBackground(rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, maskDrawable));

        MaterialShapeDrawable contentDrawable = getContentDrawable(false);
        if (contentDrawable != null) {
            contentDrawable.setElevation(elevation);
            // The new fill layer takes the button's current drawable state, so its colors match
            // states such as pressed or disabled at once rather than at the next state change.
            contentDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke width and colors to the existing background layers.
     */
    public void sanityCheckMaterialShapeDrawables() {
        int noColor = 0;
        MaterialShapeDrawable contentDrawable = getContentDrawable(/* getMaskDrawable= */ false);
        MaterialShapeDrawable maskDrawable = getContentDrawable(/* getMaskDrawable= */ true);
        if (contentDrawable != null) {
            float contentStrokeWidth = strokeWidth;
            ColorStateList contentStrokeColor = strokeColor;
            contentDrawable.drawableState.strokeWidth = contentStrokeWidth;
            contentDrawable.invalidateSelf();
            MaterialShapeDrawableState contentState = contentDrawable.drawableState;
            if (contentState.strokeColor != contentStrokeColor) {
                contentState.strokeColor = contentStrokeColor;
                contentDrawable.onStateChange(contentDrawable.getState());
            }
            // The surface-stroke layer is refreshed only when the fill layer exists, with the same
            // width and color rules used when it was built.
            if (maskDrawable != null) {
                float surfaceStrokeWidth = strokeWidth;
                int surfaceStrokeColor = shouldDrawSurfaceColorStroke
                    ? ColorUtils.getColor(button, R.attr.colorSurface)
                    : noColor;
                maskDrawable.drawableState.strokeWidth = surfaceStrokeWidth;
                maskDrawable.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceStrokeColor);
                MaterialShapeDrawableState maskState = maskDrawable.drawableState;
                if (maskState.strokeColor != surfaceColorList) {
                    maskState.strokeColor = surfaceColorList;
                    maskDrawable.onStateChange(maskDrawable.getState());
                }
            }
        }
    }
}
