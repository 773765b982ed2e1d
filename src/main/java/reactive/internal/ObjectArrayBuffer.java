/*
 * Starts with buffer pointing at the same five-slot array as firstBuffer.
 */
package reactive.internal;

public final class ObjectArrayBuffer<T> {

    public int index;

    public final Object[] firstBuffer = new Object[5];
    public Object[] buffer = firstBuffer;

}
