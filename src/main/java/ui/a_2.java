package ui;

/**
 * A generic interface for a function that takes no arguments.
 *
 * @param <R> The type of the return value of the function.
 */

public interface a_2<R> extends ii.Function<R> {
  /**
   * Invokes the function.
   *
   * @return The result of the function.
   */
  R k();
}
