// AdMob stand-in: the internal ad request built from v9.j2_2.
package v9;

import java.util.HashSet;
import java.util.Set;

public final class k2_2 {
    public final Set<String> testDeviceIds;

    public k2_2(j2_2 builder) {
        this.testDeviceIds = new HashSet<>(builder.d);
    }
}
