/*
 * Immutable pixel width and height pair with value-based equality, hashing and text form; two
 * instances are equal exactly when both fields match, so it can be compared or hashed inside the
 * graph classes that hold it.
 */
package app.weather.widget;

/**
 * Dimensions data class
 */
public final class Dimensions
{
    public final int widthPx;
    public final int heightPx;

    public Dimensions(int widthPx, int heightPx)
    {
        this.widthPx =
                         widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof Dimensions))
        {
            return false;
        }
        Dimensions dimensions = (Dimensions) object;
        if(         this.widthPx != dimensions.widthPx)
        {
            return false;
        }
        return        heightPx == dimensions.heightPx;
    }

    @Override
    public final int hashCode()
    {
        // Combines as width * 31 + height; e.g. 100 x 50 gives 3100 + 50 = 3150.
        return    this.heightPx + (this.widthPx * 31);
    }

    @Override
    public final String toString()
    {
        return "Dimensions(widthPx=" + this.widthPx
                + ", heightPx=" + this.heightPx + ")";
    }
}
