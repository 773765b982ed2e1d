// Adapter: an immutable list backed by Guava's ImmutableList, under the obfuscated name the player code returns.
package com.google.common.collect;

import java.util.AbstractList;

public final class g0_2<E> extends AbstractList<E> {
    public final ImmutableList<E> list;

    public g0_2(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
