// Stand-in for the billing library's intent and logging helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public final class u_2 {
    private u_2() {
    }

    /** The billing result in the intent's extras: no code means OK (0); no intent or a bad code gives ERROR (6). */
    public static BillingResult e(Intent data, String tag) {
        if (data == null) {
            h(tag, "Got null intent!");
            return new BillingResult(6);
        }
        Bundle extras = data.getExtras();
        Object code = extras == null ? null : extras.get("RESPONSE_CODE");
        if (code == null) {
            return new BillingResult(0);
        }
        if (!(code instanceof Integer)) {
            h(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
            return new BillingResult(6);
        }
        return new BillingResult((Integer) code);
    }

    public static void h(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
