package app.ui;

// Stand-in for the appcompat runnable that shows the action mode popup of its delegate.

public abstract class ShowActionModeTask {
    public ActivityDelegate delegate;
}
