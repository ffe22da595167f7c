package y;

import android.content.ComponentName;

import java.util.HashMap;

/**
 * androidx's JobIntentService, with the shared enqueuer table that the app's own enqueue code
 * reads (androidx keeps its table package-private).
 */
public abstract class JobIntentService extends androidx.core.app.JobIntentService {
    public static final Object sLock = new Object();
    public static final HashMap<ComponentName, WorkEnqueuer> sClassWorkEnqueuer = new HashMap<>();
}
