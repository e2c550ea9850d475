package recycler;

/** DiffUtil's Snake: the middle path that splits a range in two. */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;
}
