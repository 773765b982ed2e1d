// Play Billing stand-in: the receiver of the Play Store's purchases-updated broadcast; it hands the purchases to the client's listener.
package t5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 extends BroadcastReceiver {
    public boolean b;
    public final BroadcastManager c;
    private final p listener;

    public i0_2(BroadcastManager manager, p listener) {
        this.c = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("RESPONSE_CODE", 6);
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            for (String json : data) {
                try {
                    // Each purchase gets an empty signature, unlike Play Billing, which reads the
                    // matching signature from INAPP_DATA_SIGNATURE_LIST.
                    purchases.add(new Purchase(json, ""));
                } catch (JSONException e) {
                    bb.i_2.f("BillingClient", "Got an exception trying to decode the purchase: " + e);
                }
            }
        }
        listener.g(new j_2(code, ""), purchases.isEmpty() ? null : purchases);
    }
}
