package work;

import android.content.ComponentName;
import android.content.Context;

/** JobIntentService's package-private enqueue helpers under the name the widget updater imports. */
public final class JobEnqueueHelper {
    public static final Object LOCK = new Object();

    private JobEnqueueHelper() {
    }

    public static JobWorkerHandle getWorkEnqueuer(Context context, ComponentName component, boolean hasJobId, int jobId) {
        return new JobWorkerHandle(context, component, jobId);
    }
}
