package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (see BillingResult) for the store's side of billing: the subscription it lists, the
 * purchases this account owns (none), and its purchase sheet, which closes without payment. Only
 * the tests replace the sheet.
 */
public final class PlayStore {
    static final String PRICE = "$0.99";
    static final List<Purchase> owned = new ArrayList<>();
    static PurchaseSheet sheet = skuDetails -> null;

    private PlayStore() {
    }

    /** The purchase sheet: the purchase made for the subscription, or null when none was paid. */
    public interface PurchaseSheet {
        Purchase pay(SkuDetails skuDetails);
    }
}
