package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (com.android.billingclient, 4.x surface); billing services are
 * not rebuilt here. The stand-in connects, lists the requested subscription, finds no purchase and
 * answers every purchase unpaid: the purchase sheet closes without payment (see PlayStore). This
 * is a call's answer.
 */
public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
