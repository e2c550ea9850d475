package tour;

/** A page of the quick tour: its illustration, title and body (resource ids; 0 on the call-to-action page, which has its own). */
public final class QuickTourPage {
    public final int illustrationId;
    public final int titleId;
    public final int bodyId;

    public QuickTourPage(int illustrationId, int titleId, int bodyId) {
        this.illustrationId = illustrationId;
        this.titleId = titleId;
        this.bodyId = bodyId;
    }
}
