package com.android.billingclient.api;

// Stand-in for Google Play Billing's Purchase, which is not served: it reads the purchase JSON as
// the library does. Only the stand-in BillingClient makes one, when a test armed a purchase.

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final JSONObject json;

    /**
     * The signature is dropped, unlike the library, which keeps it for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** "token", else "purchaseToken". */
    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    public String getPackageName() {
        return json.optString("packageName");
    }

    /** The "productIds" array, else the single "productId". */
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        if (json.has("productIds")) {
            JSONArray productIds = json.optJSONArray("productIds");
            if (productIds != null) {
                for (int i = 0; i < productIds.length(); i++) {
                    products.add(productIds.optString(i));
                }
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }
}
