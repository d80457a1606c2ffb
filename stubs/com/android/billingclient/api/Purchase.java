package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in (see BillingResult): a purchase, as the store's JSON describes it. */
public class Purchase {
    private final String originalJson;
    private final JSONObject json;
    private boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        originalJson = jsonPurchaseInfo;
        json = new JSONObject(jsonPurchaseInfo);
        acknowledged = json.optBoolean("acknowledged");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Play Billing's Purchase never changes once made; here acknowledging flips this flag on the
     * owned object.
     */
    void acknowledge() {
        acknowledged = true;
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }
}
