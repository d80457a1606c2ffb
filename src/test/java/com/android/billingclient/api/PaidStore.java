package com.android.billingclient.api;

/**
 * Test-only: makes the billing stand-in's purchase sheet answer paid, and puts it back.
 */
public final class PaidStore {
    private PaidStore() {
    }

    /** From now on the purchase sheet is paid: it answers with a new, unacknowledged purchase. */
    public static void pay() {
        PlayStore.sheet = skuDetails -> {
            try {
                return new Purchase("{\"productId\":\"" + skuDetails.sku + "\",\"purchaseState\":1,"
                        + "\"acknowledged\":false,\"purchaseToken\":\"token-" + skuDetails.sku + "\"}", "");
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    /** The store as the app meets it: nothing owned, the sheet closes without payment. */
    public static void reset() {
        PlayStore.sheet = skuDetails -> null;
        PlayStore.owned.clear();
    }
}
