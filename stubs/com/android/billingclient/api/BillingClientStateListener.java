package com.android.billingclient.api;

/** Stand-in (see BillingResult): told how the connection to the store went. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
