package com.android.billingclient.api;

/** Stand-in (see BillingResult): told a purchase was acknowledged. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
