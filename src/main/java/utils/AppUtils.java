package utils;

import android.content.Context;

import java.util.HashMap;

/**
 * {@link util.AppUtils} under the names the offer dialogs and the bonus handler use.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isOnline(Context context) {
        return util.AppUtils.isNetworkAvailable(context);
    }

    public static HashMap baseParams(Context context) {
        return util.AppUtils.getCommonParams(context);
    }

    public static int screenWidth(Context context) {
        return util.AppUtils.getScreenWidth(context);
    }

    public static int getScreenWidth(Context context) {
        return util.AppUtils.getScreenWidth(context);
    }

    public static boolean canShowDialog(Context context) {
        return util.AppUtils.canShowDialog(context);
    }

    public static void showToast(Context context, String message) {
        util.AppUtils.showToast(context, message);
    }
}
