package events;

/**
 * A bus event CallingService subscribes to; nothing posts one.
 */
public class MessageEvent {
}
