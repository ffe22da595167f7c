/*
 * Click handler for MainScreenActivity's three tabs, chosen by tab index: 0, 1, and any other
 * value for the third. Each click runs one fragment transaction that shows one of
 * dashboardFragment, momentFragment and userFragment and hides the other two. It then calls
 * selectTab with that tab's image and panel. show and hide only change visibility, so each
 * fragment keeps its state across tab switches.
 */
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
                // homeTabShown is true only while the first tab is selected.
                activity.homeTabShown = true;
                {
                FragmentManager manager = activity.getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                    // Each branch names all three fragments, so no fragment stays visible from an
                    // earlier tab, whatever order the tabs were clicked in.
                    transaction.show(activity.dashboardFragment);
                    transaction.hide(activity.momentFragment);
                    transaction.hide(activity.userFragment);
                    // commit is asynchronous, so the fragment change runs after this handler
                    // returns, while selectTab below updates the tab's look at once.
                    transaction.commit();
                }
                activity.selectTab(activity.binding.imageView, activity.panelOne);
                break;
            case 1:
                // Every tab other than the first clears homeTabShown.
                activity.homeTabShown = false;
                {
                FragmentManager manager = activity.getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                    transaction.show(activity.momentFragment);
                    transaction.hide(activity.userFragment);
                    transaction.hide(activity.dashboardFragment);
                    transaction.commit();
                }
                activity.selectTab(activity.binding.secondImage, activity.panelTwo);
                break;
            // Any tab value other than 0 or 1, for example 2, lands here and shows userFragment.
            default:
                activity.homeTabShown = false;
                {
                FragmentManager manager = activity.getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                    transaction.show(activity.userFragment);
                    transaction.hide(activity.dashboardFragment);
                    transaction.hide(activity.momentFragment);
                    transaction.commit();
                }
                activity.selectTab(activity.binding.thirdImage, activity.panelThree);
                break;
        }
    }
}
