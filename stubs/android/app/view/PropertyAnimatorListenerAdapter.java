package app.view;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

// Stand-in for core's ViewPropertyAnimatorListenerAdapter as copied appcompat listeners extend it,
// with the view argument left out.

public abstract class PropertyAnimatorListenerAdapter extends ViewPropertyAnimatorListenerAdapter {
    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();
}
