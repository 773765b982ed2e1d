// Firebase stand-in: A/B testing's experiment registry (not served): replaceAll keeps the given experiments in place
// of the ones it had.
package experiments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExperimentRegistry {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public void replaceAll(List<Map<String, String>> replacement) throws ExperimentException {
        experiments.clear();
        experiments.addAll(replacement);
    }
}
