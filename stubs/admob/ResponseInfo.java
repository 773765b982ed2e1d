// AdMob stand-in: ResponseInfo under its readable name, as the native-ad callback reads it: adapterResponse, the adapter
// that served the ad (p9.o_2 is the same info under the name the ad loaders use).
package admob;

public abstract class ResponseInfo {
    public final adapters.AdapterResponse adapterResponse;

    protected ResponseInfo(adapters.AdapterResponse adapterResponse) {
        this.adapterResponse = adapterResponse;
    }
}
