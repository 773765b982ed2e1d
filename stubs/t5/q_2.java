// Play Billing stand-in: QueryProductDetailsParams (a: the products asked for).
package t5;

import java.util.List;

public final class q_2 {
    public final List<b_2> a;

    public q_2(a_2 builder) {
        this.a = builder.a;
    }

    /** QueryProductDetailsParams.Builder. */
    public static final class a_2 {
        public List<b_2> a;
    }

    /** QueryProductDetailsParams.Product (a: id, b: type). */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Product.Builder. */
        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
