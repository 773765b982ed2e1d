// Adapter: Koin's Qualifier (getValue is the qualifier's name) under the name Delimiter implements.
package values;

public interface ValueProvider extends org.koin.core.qualifier.Qualifier {
}
