// Adapter: Guava's Function (apply) under the name the sources use.
package app.functions;

public interface Function<F, T> extends com.google.common.base.Function<F, T> {
}
