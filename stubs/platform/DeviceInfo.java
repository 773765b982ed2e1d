// Adapter: the device's SDK level as ExoPlayer's Util reports it, under the name TrackNameFormatter reads.
package platform;

public final class DeviceInfo {
    public static final int SDK_INT = com.google.android.exoplayer2.util.Util.SDK_INT;

    private DeviceInfo() {}
}
