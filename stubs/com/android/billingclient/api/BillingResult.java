// Stand-in for the billing library's BillingResult: its response code.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
