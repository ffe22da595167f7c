package app.videocall.base;

/**
 * Marks the OfferDialog built from an offer payload with no listener of its own.
 */
public class DefaultCallback {
}
