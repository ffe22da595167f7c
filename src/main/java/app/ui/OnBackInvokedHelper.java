package app.ui;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

// ============================================================================
// 返回按钮处理的工具类 - 通过 OnBackInvokedDispatcher 注册和取消返回回调
// ============================================================================
public abstract class OnBackInvokedHelper {

    /**
     * 获取返回按钮调度器
     * 用途: 获取 Activity 的 OnBackInvokedDispatcher，用于注册返回按钮回调
     * @param activity Activity 对象
     * @return OnBackInvokedDispatcher 对象
     */
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        // getOnBackInvokedDispatcher exists only from API level 33.
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * 注册返回按钮回调
     * @param dispatcher 返回按钮调度器
     * @param delegate 返回按钮处理的所属对象
     * @return 创建的 OnBackInvokedCallback 对象（用于后续取消注册）
     * @throws NullPointerException  如果 delegate 为空
     */
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, ActivityDelegate delegate) {
        // A null delegate fails here, before anything is registered.
        Objects.requireNonNull(delegate);
        DelegateBackCallback onBackInvokedCallback = new DelegateBackCallback(1, delegate);
        BackInvokedCalls.register((OnBackInvokedDispatcher) dispatcher, onBackInvokedCallback);
        // Keep this returned object, because unregisterBackCallback needs it.
        return onBackInvokedCallback;
    }

    /**
     * 取消注册返回按钮回调
     * @param dispatcher 返回按钮调度器
     * @param callback 要取消的回调对象
     */
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback onBackInvokedCallback = BackInvokedCalls.asCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
