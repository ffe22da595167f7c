/*
 * Listens to the context bar's alpha animations, with kind deciding what target is. Kinds 0 and 1
 * (a ShowActionModeTask or an ActivityDelegate) make the bar visible at start and pin alpha to 1
 * at end. Any other kind, such as the 2 used by ActionModeCallbackWrapper, does nothing at start
 * and hides the bar at end. Every end path detaches the listener and nulls the delegate's
 * fadeAnim, which the wrapper checks before cancelling a running fade.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import app.view.PropertyAnimatorListenerAdapter;

// ============================================================================
// 视图动画监听器 - 在动画开始和结束时更新操作模式视图的状态
// ============================================================================
public final class ViewAnimationListener extends PropertyAnimatorListenerAdapter {

    // 监听器持有的外部状态
    public final Object target;

    public final int kind;

    /**
     * Runs when the fade-out ends. The bar goes GONE, then the popup is dismissed or, when there
     * is no popup, insets are reapplied on the bar's parent. fadeAnim's listener is cleared before
     * the field is nulled, since the animator cannot be reached afterwards.
     */
    private void hideContextBar() {
        ActivityDelegate ui = ((ActionModeCallbackWrapper) target).owner;

        ui.actionModeView.setVisibility(View.GONE);

        if (ui.actionModePopup != null) {
            ui.actionModePopup.dismiss();
        } else if (ui.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) ui.actionModeView.getParent());
        }

        ui.actionModeView.clearMode();

        ui.fadeAnim.setListener(null);

        ui.fadeAnim = null;

        ViewCompat.requestApplyInsets(ui.subDecor);
    }

    @Override public void onAnimationStart() {

        switch (kind) {
            case 0:

                ((ShowActionModeTask) target).delegate.actionModeView.setVisibility(View.VISIBLE);
                break;

            case 1:

                ActivityDelegate bar = (ActivityDelegate) target;

                bar.actionModeView.setVisibility(View.VISIBLE);

                ViewParent parent = bar.actionModeView.getParent();

                if (parent instanceof View) {
                    ViewCompat.requestApplyInsets((View) parent);
                }

                break;

            default:

                break;
        }

    }

    @Override public void onAnimationEnd() {
        switch (kind) {
            case 0:

                ((ShowActionModeTask) target).delegate.actionModeView.setAlpha(1.0f);
                ((ShowActionModeTask) target).delegate.fadeAnim.setListener(null);
                ((ShowActionModeTask) target).delegate.fadeAnim = null;

                break;

            case 1:

                ((ActivityDelegate) target).actionModeView.setAlpha(1.0f);
                ((ActivityDelegate) target).fadeAnim.setListener(null);
                ((ActivityDelegate) target).fadeAnim = null;

                break;

            default:

                hideContextBar();

                break;
        }

    }

    // 构造函数
    public ViewAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
