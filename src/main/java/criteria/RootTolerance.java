package criteria;

import java.util.Comparator;

/** The comparators that R8 merged into one class: kind 3 seeks a maximum, kind 4 a minimum. */
public final class RootTolerance implements Comparator<Double> {
    public final int kind;

    public RootTolerance(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Double first, Double second) {
        return kind == 3 ? Double.compare(first, second) : Double.compare(second, first);
    }
}
