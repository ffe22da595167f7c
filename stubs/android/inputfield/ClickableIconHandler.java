package inputfield;

// Stand-in for a material end icon delegate that handles its icon's click.

public abstract class ClickableIconHandler {
    public abstract void handleClick();
}
