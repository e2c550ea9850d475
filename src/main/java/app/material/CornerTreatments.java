/*
 * Immutable holder for one corner size per corner of a shape, plus a shared zero-size constant.
 */
package app.material;

import shape.AbsoluteCornerSize;
import shape.CornerSize;

public final class CornerTreatments {

    public final CornerSize topLeft;
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topRight;

    public static final AbsoluteCornerSize ZERO_SIZE = new AbsoluteCornerSize(0.0F);

    /**
     * Parameters come in top-left, top-right, bottom-left, bottom-right order, which differs from
     * the field order, so positional callers must follow this list.
     */
    public CornerTreatments(
            CornerSize topLeft,
            CornerSize topRight,
            CornerSize bottomLeft,
            CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
