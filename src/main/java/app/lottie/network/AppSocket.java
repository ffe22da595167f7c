package app.lottie.network;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;

import java.net.URI;

/**
 * The app's realtime socket: socket.io's own Socket, which the screens also reach under the
 * names they cast it to (each only forwards to emit).
 */
public final class AppSocket extends Socket implements events.EventLogger, logger.EventLogger,
        realtime.EventLogger, realtime.SocketClient, ia.t_2 {

    private AppSocket(Manager manager, IO.Options options) {
        super(manager, "/", options);
    }

    /**
     * A socket for the server at uri, on its own connection, not yet connected.
     */
    public static AppSocket create(URI uri, IO.Options options) {
        return new AppSocket(new Manager(uri, options), options);
    }
}
