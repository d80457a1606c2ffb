package com.android.billingclient.api;

import java.util.List;

/** Stand-in (see BillingResult): told the answer of the purchase sheet. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
