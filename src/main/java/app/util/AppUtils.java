package app.util;

import android.content.Context;

/**
 * {@link util.AppUtils} under the name the offer handler uses.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean canShowDialog(Context context) {
        return util.AppUtils.canShowDialog(context);
    }
}
