// Play Billing stand-in: ProxyBillingActivity, which shows the Play Store's purchase screen; there is none here, so it reports the purchase cancelled and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(PlayStoreBillingService.PURCHASES_UPDATED)
                .setPackage(getPackageName())
                .putExtra("RESPONSE_CODE", 1));
        finish();
    }
}
