package recycler;

/** DiffUtil's CenteredArray: an int array indexed from -mid, the furthest points of the diff's diagonals. */
public final class CenteredIntArray {
    public final int[] data;
    public final int mid;

    public CenteredIntArray(int size) {
        this.data = new int[size];
        this.mid = size / 2;
    }

    public final int get(int index) {
        return data[index + mid];
    }
}
