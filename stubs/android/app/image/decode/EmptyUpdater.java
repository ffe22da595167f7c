package app.image.decode;

import java.security.MessageDigest;

// Stand-in for Glide's no-op option updater (Option's EMPTY_UPDATER), as the copied Option
// builds it.

public final class EmptyUpdater implements OptionUpdater {
    public EmptyUpdater(int kind) {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
