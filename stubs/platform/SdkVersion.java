// Adapter: play-services' PlatformVersion.isAtLeastO under the name the sources use.
package platform;

import com.google.android.gms.common.util.PlatformVersion;

public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean isAtLeastRequired() {
        return PlatformVersion.isAtLeastO();
    }
}
