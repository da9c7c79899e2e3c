// Stand-in for the payment SDK's pay-sheet launcher activity.
package com.airwallex.android.googlepay;

import android.app.Activity;
import android.content.Intent;
import payments.PayResult;

public class GooglePayLauncherActivity extends Activity {
    /** Finishes the launcher with the result: OK with the payment data only when paid. */
    public static void f(GooglePayLauncherActivity activity, PayResult result) {
        if (result.status == PayResult.PAID) {
            activity.setResult(RESULT_OK, new Intent().putExtra("payment_data", result.paymentData));
        } else if (result.status == PayResult.FAILED) {
            activity.setResult(RESULT_FIRST_USER, new Intent().putExtra("error", String.valueOf(result.error)));
        } else {
            activity.setResult(RESULT_CANCELED);
        }
        activity.finish();
    }
}
