// Play Billing stand-in: the billing library's immutable list; p copies one.
package bb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class s_2 {
    private s_2() {}

    public static <E> List<E> p(List<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<E>(elements));
    }
}
