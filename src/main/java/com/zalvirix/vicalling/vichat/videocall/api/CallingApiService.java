package com.zalvirix.vicalling.vichat.videocall.api;

import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;

import ib.EventBus;
import ib.Subscribe;

import java.util.HashMap;

import y.JobIntentService;
import y.JobWorkEnqueuer;
import y.WorkEnqueuer;

import y3.CallEvent;

public class CallingApiService extends JobIntentService {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Register the service to receive events
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister the service when it is destroyed
        EventBus.getDefault().unregister(this);
    }

    /**
     * The service argument is not used; the event goes to the default bus.
     */
    public static void postCallEvent(CallingApiService service, int code, String message) {
        EventBus.getDefault().post(new CallEvent(code, message));
    }

    // Enqueues the intent as job work for this service
    public static void submitWork(Context context, Intent work) {
        ComponentName component = new ComponentName(context, CallingApiService.class);
        // The lock guards the shared enqueuer map, so concurrent callers still get one enqueuer
        // per component.
        synchronized (JobIntentService.sLock) {
            HashMap enqueuers = JobIntentService.sClassWorkEnqueuer;
            WorkEnqueuer enqueuer = (WorkEnqueuer) enqueuers.get(component);
            if (enqueuer == null) {
                enqueuer = new JobWorkEnqueuer(context, component);
                enqueuers.put(component, enqueuer);
            }
            enqueuer.a();
            // Assumes the cached enqueuer is a JobWorkEnqueuer; any other type stored for this
            // component throws ClassCastException.
            JobWorkEnqueuer jobEnqueuer = (JobWorkEnqueuer) enqueuer;
            JobWorkItem item = new JobWorkItem(work);
            // Each call adds one JobWorkItem that wraps the given intent.
            jobEnqueuer.mJobScheduler.enqueue(jobEnqueuer.mJobInfo, item);
        }
    }

    @Subscribe
    public void OnEvent(CallingService event) {
    }
}
