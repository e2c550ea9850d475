package app.weather.widget;

import java.util.List;

/** One color laid over the hours with an opacity from 0 to 1 for each hour (the wind graph). */
public final class AlphaSeries {
    public final int color;
    public final List<Double> alphas;

    public AlphaSeries(int color, List<Double> alphas) {
        this.color = color;
        this.alphas = alphas;
    }
}
