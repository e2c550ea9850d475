package recycler;

/** DiffUtil's Range: the part of the old and the new list still to compare. */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public DiffRange() {
    }

    public DiffRange(int oldSize, int newSize) {
        this.oldEnd = oldSize;
        this.newEnd = newSize;
    }
}
