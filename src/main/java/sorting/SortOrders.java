package sorting;

import java.util.Comparator;

import recycler.DiffDiagonal;

/** The comparators R8 gathered here: DiffUtil's diagonals by their old position. */
public final class SortOrders {
    public static final Comparator<DiffDiagonal> DIAGONAL = (first, second) -> first.x - second.x;

    private SortOrders() {
    }
}
