package events;

import io.socket.emitter.Emitter;

/**
 * The app's socket ({@link app.lottie.network.AppSocket}) as some screens hold it: they emit.
 */
public interface EventLogger {

    Emitter emit(String event, Object... args);
}
