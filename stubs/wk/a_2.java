// Adapter: Koin's definition parameters under an obfuscated name; a Koin 2.2.3 DefinitionParameters.
package wk;

import java.util.List;

import org.koin.core.parameter.DefinitionParameters;

public class a_2 extends DefinitionParameters {
    public a_2(List<?> values) {
        super(values);
    }
}
