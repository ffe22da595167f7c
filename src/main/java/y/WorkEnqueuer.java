package y;

/**
 * Hands work to a JobIntentService component; a() makes it ready before each use.
 */
public abstract class WorkEnqueuer {

    public void a() {
    }
}
