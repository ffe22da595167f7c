package utils;

import android.content.Context;

/**
 * {@link util.AppUtils#canShowDialog} under the name the album list uses.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isUsable(Context context) {
        return util.AppUtils.canShowDialog(context);
    }
}
