/*
 * Levels in increasing order. A logger outputs only levels at or above its own, so NONE passes
 * only messages logged at NONE.
 */
package uk;

public enum b_2 {
  DEBUG,
  INFO,
  ERROR,
  NONE;

  b_2() {}
}
