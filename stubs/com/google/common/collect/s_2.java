// Adapter: Guava's ImmutableList builder (a_2: c = add, e = build) under its obfuscated names; d is the empty list, C a
// one-element list.
package com.google.common.collect;

public final class s_2 {
    public static final b_2 d = new b_2();

    private s_2() {}

    public static <E> g0_2<E> C(E element) {
        return new g0_2<>(ImmutableList.of(element));
    }

    /** The empty immutable list. */
    public static final class b_2 {
        public final g0_2<Object> list = new g0_2<>(ImmutableList.of());
    }

    public static final class a_2<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public a_2<E> c(E element) {
            builder.add(element);
            return this;
        }

        public g0_2<E> e() {
            return new g0_2<>(builder.build());
        }
    }
}
