// Facebook SDK stand-in (not served): the button-click event tracker of suggested events: trackedEvents the views it
// listens to; Recorder.record logs a predicted event, which goes nowhere here.
package tracking;

import java.util.HashSet;

public final class ButtonEventTracker {
    public static final HashSet<Integer> trackedEvents = new HashSet<>();

    private ButtonEventTracker() {}

    public static final class Recorder {
        private Recorder() {}

        public static void record(String event, String buttonText, float[] dense) {
        }
    }
}
