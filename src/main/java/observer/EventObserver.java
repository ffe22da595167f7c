package observer;

/**
 * Marks a screen that takes call events from the bus. It declares no methods.
 */
public interface EventObserver {
}
