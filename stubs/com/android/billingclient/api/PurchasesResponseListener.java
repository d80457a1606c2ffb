package com.android.billingclient.api;

import java.util.List;

/** Stand-in (see BillingResult): told the purchases the account owns. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
