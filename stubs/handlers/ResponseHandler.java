// Firebase stand-in: in-app messaging's fetch step that logs how many campaigns a fetch brought.
package handlers;

import android.util.Log;
import fetching.FetchResponse;
import io.reactivex.functions.Consumer;

public final class ResponseHandler implements Consumer<FetchResponse> {
    @Override
    public void accept(FetchResponse response) {
        Log.i("FIAM.Headless", "Successfully fetched " + response.getCampaigns().size() + " messages from backend");
    }
}
