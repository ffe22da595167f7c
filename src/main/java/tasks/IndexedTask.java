package tasks;

/**
 * Background work started after a plan is picked (ActionClickListener action 1, with the plan
 * position, kind 1 and the plan dialog). What it did is lost, so it does nothing.
 */
public final class IndexedTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public IndexedTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
    }
}
