package retry;

// Stand-in for socket.io's Backoff as a copied reconnect task reads its attempt count.

public final class RetryBackoff {
    /**
     * Stays 0 unless set, while socket.io's Backoff raises it on each duration() call.
     */
    public int attempts;
}
