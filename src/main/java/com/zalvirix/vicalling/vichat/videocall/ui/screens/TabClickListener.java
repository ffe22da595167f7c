package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// Each tab shows its own fragment, hides the other two and updates the selected
// tab and mode flag together.
public final class TabClickListener implements View.OnClickListener {
    public final int tab;
    public final MainScreenActivity activity;

    public TabClickListener(MainScreenActivity activity, int tab) {
        this.tab = tab;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (tab) {
            case 0:
                MainScreenActivity activity = this.activity;
                // homeTabShown is true only while the first tab is selected.
                activity.homeTabShown = true;
                {
                FragmentManager manager = activity.getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                    // Each transaction covers all three fragments so that only the chosen one is
                    // left showing. Any new tab must touch every fragment the same way.
                    transaction.show(activity.dashboardFragment);
                    transaction.hide(activity.momentFragment);
                    transaction.hide(activity.userFragment);
                    transaction.commit();
                }
                // The tab highlight and panel are updated after the fragment switch is committed.
                activity.selectTab(activity.binding.imageView, activity.panelOne);
                break;
            case 1:
                MainScreenActivity activity2 = this.activity;
                // Every tab other than the first clears homeTabShown.
                activity2.homeTabShown = false;
                {
                FragmentManager manager2 = activity2.getSupportFragmentManager();

                FragmentTransaction transaction2 = manager2.beginTransaction();
                    transaction2.show(activity2.momentFragment);
                    transaction2.hide(activity2.userFragment);
                    transaction2.hide(activity2.dashboardFragment);
                    transaction2.commit();
                }
                activity2.selectTab(activity2.binding.secondImage, activity2.panelTwo);
                break;
            default:
                MainScreenActivity activity3 = this.activity;
                activity3.homeTabShown = false;
                {
                FragmentManager manager3 = activity3.getSupportFragmentManager();

                FragmentTransaction transaction3 = manager3.beginTransaction();
                    transaction3.show(activity3.userFragment);
                    transaction3.hide(activity3.dashboardFragment);
                    transaction3.hide(activity3.momentFragment);
                    transaction3.commit();
                }
                activity3.selectTab(activity3.binding.thirdImage, activity3.panelThree);
                break;
        }
    }
}
