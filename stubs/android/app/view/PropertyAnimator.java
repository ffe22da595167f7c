package app.view;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

// core's public ViewPropertyAnimatorCompat under the name copied appcompat code uses.

public final class PropertyAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public PropertyAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }

    public PropertyAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public PropertyAnimator setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
