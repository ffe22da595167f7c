package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.k0_2;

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
                // isActive is true only while the first tab is selected.
                activity.isActive = true;
                {
                k0_2 manager = activity.z_3.c();

                a_2 transaction = new a_2(manager);
                    // Each transaction covers all three fragments so that only the chosen one is
                    // left showing. Any new tab must touch every fragment the same way.
                    transaction.j(activity.fragmentOne);
                    transaction.i(activity.fragmentTwo);
                    transaction.i(activity.fragmentThree);
                    transaction.d(false);
                }
                // The tab highlight and panel are updated after the fragment switch is committed.
                activity.selectTab(activity.binding.firstTab, activity.panelOne);
                break;
            case 1:
                MainScreenActivity activity2 = this.activity;
                // Every tab other than the first clears isActive.
                activity2.isActive = false;
                {
                k0_2 manager2 = activity2.z_3.c();

                a_2 transaction2 = new a_2(manager2);
                    transaction2.j(activity2.fragmentTwo);
                    transaction2.i(activity2.fragmentThree);
                    transaction2.i(activity2.fragmentOne);
                    transaction2.d(false);
                }
                activity2.selectTab(activity2.binding.secondTab, activity2.panelTwo);
                break;
            default:
                MainScreenActivity activity3 = this.activity;
                activity3.isActive = false;
                {
                k0_2 manager3 = activity3.z_3.c();

                a_2 transaction3 = new a_2(manager3);
                    transaction3.j(activity3.fragmentThree);
                    transaction3.i(activity3.fragmentOne);
                    transaction3.i(activity3.fragmentTwo);
                    transaction3.d(false);
                }
                activity3.selectTab(activity3.binding.thirdTab, activity3.panelThree);
                break;
        }
    }
}
