package o3;

import android.content.Context;

/** Holds the application context that the billing service is reached with. */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
