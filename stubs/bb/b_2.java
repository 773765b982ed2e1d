// Play Billing stand-in: the billing library's immutable list (g: the empty one).
package bb;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List<Purchase> g = Collections.emptyList();

    private b_2() {}
}
