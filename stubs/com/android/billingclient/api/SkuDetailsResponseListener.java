package com.android.billingclient.api;

import java.util.List;

/** Stand-in (see BillingResult): told the products listed. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
