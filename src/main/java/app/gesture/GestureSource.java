/*
 * Declares a single accessor that hands out a MultiTouchDetector to callers.
 */
package app.gesture;

import zk.MultiTouchDetector;

public interface GestureSource {
   MultiTouchDetector getDetector();
}
