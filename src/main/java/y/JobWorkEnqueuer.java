package y;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Enqueues work through the JobScheduler, as androidx's JobIntentService does from API 26: one
 * job for the component, run at once, that each JobWorkItem joins.
 */
public final class JobWorkEnqueuer extends WorkEnqueuer {
    /** The job id of the app's one JobIntentService. */
    public static final int JOB_ID = 1000;

    public final JobInfo mJobInfo;
    public final JobScheduler mJobScheduler;

    public JobWorkEnqueuer(Context context, ComponentName component) {
        mJobInfo = new JobInfo.Builder(JOB_ID, component).setOverrideDeadline(0).build();
        mJobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
