package realtime;

import io.socket.emitter.Emitter;

/**
 * The app's socket ({@link app.lottie.network.AppSocket}) as the call and main screens hold it:
 * logEvent emits.
 */
public interface EventLogger {

    Emitter emit(String event, Object... args);

    default void logEvent(String event, Object... args) {
        emit(event, args);
    }
}
