package offers;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import app.image.decode.OptionUpdater;

// Stand-in for two library callbacks that copied code names this way: Glide's no-op option
// updater and emoji2's signature lookup.

public final class CallOfferListener implements OptionUpdater {
    public CallOfferListener(int kind) {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
