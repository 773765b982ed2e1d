// Play Billing stand-in: SkuDetailsParams (a: type, b: product ids).
package t5;

import java.util.List;

public final class r_2 {
    public String a;
    public List<String> b;
}
