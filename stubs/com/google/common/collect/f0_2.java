// Adapter: Guava's Ordering under its obfuscated name.
package com.google.common.collect;

public abstract class f0_2<T> extends Ordering<T> {
}
