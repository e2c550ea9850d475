package work;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/** JobIntentService's work enqueuer for one service and job id: hands the work on to JobIntentService.enqueueWork. */
public final class JobWorkerHandle {
    public final Context context;
    public final ComponentName component;
    public int jobId;

    public JobWorkerHandle(Context context, ComponentName component, int jobId) {
        this.context = context;
        this.component = component;
        this.jobId = jobId;
    }

    public void ensureJobId(int jobId) {
        this.jobId = jobId;
    }

    public void enqueueWork(Intent work) {
        JobIntentService.enqueueWork(context, component, jobId, work);
    }
}
