package y3;

/**
 * A bus event CallingService subscribes to; nothing posts one.
 */
public class MessageEvent {
}
