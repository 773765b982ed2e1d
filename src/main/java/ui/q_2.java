package ui;

/**
 * A generic interface for a function that takes three arguments.
 *
 * @param <P1> The type of the first argument of the function.
 * @param <P2> The type of the second argument of the function.
 * @param <P3> The type of the third argument of the function.
 * @param <R> The type of the return value of the function.
 */

public interface q_2<P1, P2, P3, R> extends ii.Function<R> {
  /**
   * Invokes the function.
   *
   * @param p1 The first argument of the function.
   * @param p2 The second argument of the function.
   * @param p3 The third argument of the function.
   * @return The result of the function.
   */
  R i(P1 p1, P2 p2, P3 p3);
}
