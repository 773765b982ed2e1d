// Firebase stand-in: A/B testing's exception (not served).
package experiments;

public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
