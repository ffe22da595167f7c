package connection;

// Stand-in for the socket.io reconnect timer task whose owner a copied callback reads.

public abstract class SocketTask {
    public Object owner;
}
