package recycler;

/** DiffUtil's PostponedUpdate: a move whose other end is not reached yet. */
public final class PendingMove {
    public final int ownerPosition;
    public int currentPosition;
    public final boolean removal;

    public PendingMove(int ownerPosition, int currentPosition, boolean removal) {
        this.ownerPosition = ownerPosition;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
