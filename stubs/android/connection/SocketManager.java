package connection;

import java.util.logging.Logger;

import io.socket.emitter.Emitter;
import retry.RetryBackoff;

// Stand-in for the private reconnect state of socket.io's Manager, as a copied reconnect task
// reads it.

public abstract class SocketManager extends Emitter {
    public static final Logger LOGGER = Logger.getLogger(SocketManager.class.getName());
    public boolean reconnecting;
    public RetryBackoff backoff;

    public abstract void reconnect();
}
