package activityutil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat.requestPermissions under the name the profile screen calls it by.
 */
public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
