// AdMob stand-in: the internal ad request builder; d holds the test device ids.
package v9;

import java.util.HashSet;

public final class j2_2 {
    public final HashSet<String> d = new HashSet<>();
}
