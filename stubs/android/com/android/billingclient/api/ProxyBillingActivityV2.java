package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

// Stand-in for Play Billing's ProxyBillingActivityV2 (not served), read only by a copied result
// callback: the receiver it reports to. Nothing starts it.

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver C;
}
