/*
 * Wraps an app-supplied ActionMode.Callback so the owning ActivityDelegate can hook into the
 * action mode's lifecycle. Create and item-click calls pass straight through. Prepare first has
 * insets reapplied on the sub-decor. Destroy runs the wrapped teardown, cancels a queued popup
 * show, fades the context bar out and clears owner.actionMode. A kind-2 ViewAnimationListener
 * holding this wrapper finishes hiding the bar once the fade ends.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

// ============================================================================
// 操作模式回调包装器 - 包装 ActionMode 的回调方法以拦截生命周期事件
// 用途: 在 ActionMode 准备、销毁等事件中添加自定义逻辑
// ============================================================================
public final class ActionModeCallbackWrapper implements ActionMode.Callback {

    // 原始回调接口
    public final ActionMode.Callback callback;
    // 所属的 UI 对象
    public final ActivityDelegate owner;

    /**
     * 构造函数
     * @param owner UI 所有者对象
     * @param callback 原始的 ActionMode 回调
     */
    public ActionModeCallbackWrapper(ActivityDelegate owner, ActionMode.Callback callback) {this.owner = owner;this.callback = callback;}

    /**
     * ActionMode 创建时的回调，直接转发给原始回调
     */
    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {return callback.onCreateActionMode(mode, menu);}

    /**
     * ActionMode 准备时的回调
     * 先请求重新应用窗口插入，再转发给原始回调
     */
    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Insets are re-dispatched to the sub-decor on every prepare, whatever the wrapped
        // callback then returns.
        ViewCompat.requestApplyInsets(owner.subDecor);
        return callback.onPrepareActionMode(mode, menu);
    }

    /**
     * ActionMode 项目点击时的回调，直接转发给原始回调
     */
    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {return callback.onActionItemClicked(mode, item);}

    /**
     * ActionMode 销毁时的回调
     * 执行以下清理工作：
     * 1. 调用原始回调的销毁方法
     * 2. 取消尚未执行的弹出菜单显示任务
     * 3. 播放淡出动画
     * 4. 通知回调、清空当前 ActionMode 并刷新窗口插入和返回回调
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
        if (owner.actionModePopup != null) {
            // Drops a still-queued showActionModePopup task so the popup cannot appear after the
            // mode has ended.
            owner.window.getDecorView().removeCallbacks(owner.showActionModePopup);
        }
        if (owner.actionModeView != null) {
            ViewPropertyAnimatorCompat fadeAnim = owner.fadeAnim;
            // A fade still running on the bar is cancelled, so only the new fade-out drives its
            // alpha.
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            ViewPropertyAnimatorCompat alpha = ViewCompat.animate(owner.actionModeView);
            alpha.alpha(0.0f);
            owner.fadeAnim = alpha;
            // The bar stays laid out while alpha falls to 0; the listener hides it and clears
            // fadeAnim afterwards.
            ViewAnimationListener listener = new ViewAnimationListener(2, this);
            alpha.setListener(listener);
        }
        DelegateCallback delegateCallback = owner.delegateCallback;
        if (delegateCallback != null) {
            delegateCallback.onActionModeFinished();
        }
        owner.actionMode = null;
        ViewCompat.requestApplyInsets(owner.subDecor);
        owner.updateBackCallback();
    }

}
