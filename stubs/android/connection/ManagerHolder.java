package connection;

// Stand-in for the holder (not served) that a copied socket.io reconnect task reads its manager
// from; nothing builds one.

public final class ManagerHolder {
    public Object manager;
}
