package realtime;

import io.socket.emitter.Emitter;

/**
 * The app's socket ({@link app.lottie.network.AppSocket}) as the bot-call screen holds it:
 * OnCallAction emits.
 */
public interface SocketClient {

    Emitter emit(String event, Object... args);

    default void OnCallAction(String event, Object... args) {
        emit(event, args);
    }
}
