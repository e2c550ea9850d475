/*
 * A radio button that can tint itself from theme colors. The constructor applies any button tint
 * given in XML and reads whether theme colors are wanted. onAttachedToWindow applies the theme
 * tint only when it was requested and no tint is already set. setUseMaterialThemeColors switches
 * the theme tint on or off, and the theme tint list is built once and then cached.
 */
package app.ui.radiobutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.gms.internal.play_billing.t2_2;
import com.bravetor.glanceweather.R;

import widget.ButtonTint;

import theme.StyledAttributes;

import util.MaterialUtils;

import res.Styleables;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * ColorStateList uses the first state set that matches, and a negative attribute means that
     * state must be absent. The four rows are enabled and checked, enabled and unchecked, disabled
     * and checked, and disabled and unchecked.
     */
    public static final int[][] ENABLED_CHECKED_STATES = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(t2_2.a0(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        // getContext() returns the context passed to super, which is the value from t2_2.a0 rather
        // than the raw argument.
        Context context2 = getContext();
        TypedArray obtainStyledAttributes = StyledAttributes.obtainStyledAttributes(context2, attrs, Styleables.materialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 of the styleable is the button tint. If it is set here, onAttachedToWindow later
        // leaves it in place.
        if (obtainStyledAttributes.hasValue(0)) {
            ButtonTint.setTintList(this, MaterialUtils.getColorStateList(context2, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTintList == null) {
            int color = MaterialUtils.getColor(this, R.attr.colorControlActivated);
            int color2 = MaterialUtils.getColor(this, R.attr.colorOnSurface);
            int color3 = MaterialUtils.getColor(this, R.attr.colorSurface);
            // The colors line up with ENABLED_CHECKED_STATES, and MaterialUtils.layer builds each
            // one from colorSurface. Checked and enabled uses colorControlActivated at 1.0,
            // unchecked and enabled uses colorOnSurface at 0.54, and both disabled rows use
            // colorOnSurface at 0.38.
            this.materialThemeTintList = new ColorStateList(ENABLED_CHECKED_STATES, new int[] {
                    MaterialUtils.layer(color3, 1.0f, color), MaterialUtils.layer(color3, 0.54f, color2),
                    MaterialUtils.layer(color3, 0.38f, color2), MaterialUtils.layer(color3, 0.38f, color2)});
        }
        return this.materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && ButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint list to null, which clears any tint, including one from XML.
        ButtonTint.setTintList(this, this.useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
