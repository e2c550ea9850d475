package graphics;

import androidx.core.graphics.ColorUtils;

/** Color blending under the name the code imports: blend(from, ratio, to) hands on to ColorUtils.blendARGB. */
public final class ColorMixer {
    private ColorMixer() {
    }

    public static int blend(int from, float ratio, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }
}
