// Firebase stand-in: in-app messaging's campaign fetch response (not served), a protobuf lite message: the campaigns fetched and the time (epoch ms) the response expires.
package fetching;

import campaigns.ThickContent;
import com.google.protobuf.w_2;
import java.util.ArrayList;
import java.util.List;

public final class FetchResponse extends w_2 {
    private final List<ThickContent> campaigns = new ArrayList<>();
    private long timestamp;

    public static w_2.a_2 newBuilder() {
        return new w_2.a_2(new FetchResponse());
    }

    public static void setTimestamp(FetchResponse response, long timestamp) {
        response.timestamp = timestamp;
    }

    public static void addCampaign(FetchResponse response, ThickContent campaign) {
        response.campaigns.add(campaign);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ThickContent> getCampaigns() {
        return campaigns;
    }

    @Override
    protected w_2 copy() {
        FetchResponse copy = new FetchResponse();
        copy.campaigns.addAll(campaigns);
        copy.timestamp = timestamp;
        return copy;
    }
}
