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
        int widthPx = dimensions.widthPx;
        if(         this.widthPx != widthPx)
        {
            return false;
        }
        return        heightPx == dimensions.heightPx;
    }

    @Override
    public final int hashCode()
    {
        int i = this.widthPx;
        return    this.heightPx + (i * 31);
    }

    @Override
    public final String toString()
    {
        return "Dimensions(widthPx=" + this.widthPx
                + ", heightPx=" + this.heightPx + ")";
    }
}
